/*
 * Drives the account screens under Robolectric against the stub server: the user grid on the home
 * screen, login, optional social login, registration, password change and the personal QR code.
 * Each test starts its screens directly. It reads the results from toasts, started intents, the
 * app's user state, the values kept under the "_mm" and "_pp" keys and the server's data. Checks
 * the screen makes by itself are asserted right after the click. Anything the server answers is
 * awaited with waitFor, because replies arrive on the main looper. All tests in the class share
 * one server, so a test that changes server data puts it back.
 */
package com.zx.jiancaijiaoyiwang20140715000004;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.library.more.HomeIntentActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.user.ChangePasswordActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.user.LoginActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.user.MyInformationActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.user.MyQRCodeActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.user.RegisterActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.user.UserFragment;

import org.junit.Before;
import org.junit.Test;

import unnamed.StringUtils;

public class AccountTest extends AppTestSupport {
    /**
     * Tests open screens without the splash, so the config that the splash would load from
     * init.json is installed first.
     */
    @Before
    public void config() throws Exception {
        loadAppConfig();
    }

    /** Types into a field, which takes the focus as a tap would. */
    static void type(Activity a, int id, String text) {
        // Focus is requested on the view and also set on the activity's shadow, so code that reads
        // the activity's current focus sees the field a tap would have focused.
        a.findViewById(id).requestFocus();
        shadowOf(a).setCurrentFocus(a.findViewById(id));
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void userHomeShowsTheAccountOpensItsScreensAndLogsOut() {
        // Before any login, the first grid entry leads to the login screen rather than to the
        // user's own details.
        HomeIntentActivity out = ShopTest.module(UserFragment.class);
        GridView grid = (GridView) out.findViewById(ViewIds.GridView);
        ShopTest.tapRow(grid, 0);
        assertEquals(LoginActivity.class.getName(), nextStarted(out).getComponent().getClassName());

        ProductDetailTest.logIn();
        // After ProductDetailTest.logIn(), the account name and the encrypted password are written
        // under the same keys that a successful login fills in
        // loginChecksThePasswordAndSavesTheAccount, so the logout below can be seen clearing them.
        com.beanu.arad.a.e.a("_mm", "demo");
        com.beanu.arad.a.e.a("_pp", StringUtils.encrypt("demo123"));
        com.beanu.arad.a.e.a();
        HomeIntentActivity a = ShopTest.module(UserFragment.class);
        View root = a.getWindow().getDecorView();
        assertEquals("示范建材有限公司", text(root, ViewIds.index_user_name));
        assertEquals("demo", text(root, ViewIds.index_user_userid));
        GridView g = (GridView) a.findViewById(ViewIds.GridView);
        // Nine entries; indices 0, 6 and 7 below lead to the details, QR code and change-password
        // screens.
        assertEquals(9, g.getAdapter().getCount());
        // each entry shows its icon, so it can be seen and tapped
        waitFor(() -> g.getChildCount() == 9);
        assertOnScreen(g.getChildAt(0));
        assertTrue(((android.widget.ImageView) g.getChildAt(0).findViewById(ViewIds.grid_item_image)).getDrawable() != null);
        ShopTest.tapRow(g, 0);
        assertEquals(MyInformationActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        ShopTest.tapRow(g, 6);
        assertEquals(MyQRCodeActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        ShopTest.tapRow(g, 7);
        assertEquals(ChangePasswordActivity.class.getName(), nextStarted(a).getComponent().getClassName());

        // the bar's own button logs out
        a.getSupportActionBar().getCustomView().findViewById(ViewIds.actionbar_rightbtn).performClick();
        // Logout clears the app user's id and the "_mm" value, and the name on the home view
        // already shown is emptied without reopening it.
        assertEquals("帐号已经退出", lastToast());
        assertEquals(null, AppState.getInstance().user.getUserId());
        assertEquals("", com.beanu.arad.a.e.a("_mm"));
        assertEquals("", text(root, ViewIds.index_user_name));
    }

    @Test
    public void loginChecksThePasswordAndSavesTheAccount() {
        // An empty form is rejected before any request, so its toast is checked straight after the
        // click.
        LoginActivity a = start(LoginActivity.class, new Intent().putExtra("tag_form", "login"));
        a.findViewById(ViewIds.login_submit).performClick();
        assertEquals("用户名或密码不能为空", lastToast());
        type(a, ViewIds.login_username, "demo");
        type(a, ViewIds.login_password, "wrong");
        a.findViewById(ViewIds.login_submit).performClick();
        // A wrong password is only known from the server's answer, hence the wait.
        waitFor(() -> "用户名或密码错误".equals(lastToast()));
        type(a, ViewIds.login_password, "demo123");
        a.findViewById(ViewIds.login_submit).performClick();
        // On success the screen finishes with RESULT_OK and the user id from the server is "u1".
        // The password is kept only in encrypted form under "_pp", which decrypts back to
        // "demo123".
        waitFor(() -> a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("u1", AppState.getInstance().user.getUserId());
        assertEquals("demo", com.beanu.arad.a.e.a("_mm"));
        assertEquals("demo123", StringUtils.decrypt(com.beanu.arad.a.e.a("_pp")));

        // A fresh login screen started with no extras fills both fields from the saved values.
        LoginActivity again = start(LoginActivity.class, new Intent());
        assertEquals("demo", text(again.getWindow().getDecorView(), ViewIds.login_username));
        assertEquals("demo123", text(again.getWindow().getDecorView(), ViewIds.login_password));
    }

    @Test
    public void socialLoginShowsOnlyWhenSwitchedOnAndSignsNobodyIn() {
        // The flag is read as each screen is created. The screen made while it was off keeps the
        // social block hidden even after the flag is switched on, as the check on off below shows.
        AppState.getInstance().socialLoginEnabled = false;
        LoginActivity off = start(LoginActivity.class, new Intent());
        assertEquals(View.GONE, off.findViewById(ViewIds.member_login).getVisibility());
        AppState.getInstance().socialLoginEnabled = true;
        LoginActivity on = start(LoginActivity.class, new Intent());
        assertEquals(View.VISIBLE, on.findViewById(ViewIds.member_login).getVisibility());
        assertOnScreen(on.findViewById(ViewIds.memberlogin_sina));
        assertOnScreen(on.findViewById(ViewIds.memberlogin_qq));
        assertFalse(off.findViewById(ViewIds.memberlogin_qq).isShown());
        on.findViewById(ViewIds.memberlogin_sina).performClick();
        // Tapping the first provider ends in a toast that names it and leaves no user signed in.
        waitFor(() -> lastToast() != null && lastToast().contains("sinaweibo"));
        assertEquals(null, AppState.getInstance().user.getUserId());
    }

    @Test
    public void registerChecksTheFormAndCreatesTheUser() {
        RegisterActivity a = start(RegisterActivity.class, new Intent());
        // Empty fields and unequal passwords are caught locally and toasted at once; a taken name
        // such as "demo" is rejected only by the server.
        a.findViewById(ViewIds.register_register).performClick();
        assertEquals("信息不能为空", lastToast());
        type(a, ViewIds.register_username, "demo");
        type(a, ViewIds.register_password, "abc123");
        type(a, ViewIds.register_againPassword, "abc124");
        a.findViewById(ViewIds.register_register).performClick();
        assertEquals("两次密码不同，请检查", lastToast());
        type(a, ViewIds.register_againPassword, "abc123");
        a.findViewById(ViewIds.register_register).performClick();
        waitFor(() -> "用户名已存在".equals(lastToast()));
        type(a, ViewIds.register_username, "newbie");
        // A new name creates the user on the server, is kept under "_mm", and the server's id for
        // it becomes the app's current user id.
        a.findViewById(ViewIds.register_register).performClick();
        waitFor(() -> a.isFinishing());
        assertEquals("newbie", server.find("users", "loginName", "newbie").get("loginName").asText());
        assertEquals("newbie", com.beanu.arad.a.e.a("_mm"));
        assertEquals(server.find("users", "loginName", "newbie").get("userId").asText(), AppState.getInstance().user.getUserId());
    }

    @Test
    public void changePasswordChecksAndTheNextLoginTakesTheNewOne() {
        ProductDetailTest.logIn();
        ChangePasswordActivity a = start(ChangePasswordActivity.class, new Intent());
        // The checks run in the order old, new, repeated, then equality, each reported before the
        // next field is looked at; only a wrong old password needs the server.
        a.findViewById(ViewIds.change_password_ensure).performClick();
        assertEquals("请输入旧密码", lastToast());
        type(a, ViewIds.et_old_password, "bad");
        a.findViewById(ViewIds.change_password_ensure).performClick();
        assertEquals("请输入新密码", lastToast());
        type(a, ViewIds.et_new_password, "new456");
        a.findViewById(ViewIds.change_password_ensure).performClick();
        assertEquals("请再次输入新密码", lastToast());
        type(a, ViewIds.et_new_password_again, "new457");
        a.findViewById(ViewIds.change_password_ensure).performClick();
        assertEquals("两次新密码输入不一致", lastToast());
        type(a, ViewIds.et_new_password_again, "new456");
        a.findViewById(ViewIds.change_password_ensure).performClick();
        waitFor(() -> "原密码错误".equals(lastToast()));
        type(a, ViewIds.et_old_password, "demo123");
        a.findViewById(ViewIds.change_password_ensure).performClick();
        waitFor(() -> "修改密码成功".equals(lastToast()));
        // The finally block resets u1's password to "demo123" on the shared server even when an
        // assertion fails, because other tests in this class log in with it.
        try {
            // After the change, "_pp" holds the new password and a login with it finishes the
            // screen.
            assertEquals("new456", StringUtils.decrypt(com.beanu.arad.a.e.a("_pp")));
            LoginActivity login = start(LoginActivity.class, new Intent());
            type(login, ViewIds.login_username, "demo");
            type(login, ViewIds.login_password, "new456");
            login.findViewById(ViewIds.login_submit).performClick();
            waitFor(() -> login.isFinishing());
        } finally {
            server.find("users", "userId", "u1").put("password", "demo123");
        }
    }

    @Test
    public void myQrCodeScansToTheUser() throws Exception {
        ProductDetailTest.logIn();
        MyQRCodeActivity a = start(MyQRCodeActivity.class, new Intent());
        assertTrue(a.findViewById(ViewIds.user_information_pic_matrix) instanceof android.widget.ImageView);
        // the image that the screen shows, read by the scanner, names the user
        java.io.File image = java.io.File.createTempFile("matrix", ".png");
        try (java.io.InputStream in = new java.net.URL(AppState.getInstance().user.getMatrix()).openStream()) {
            java.nio.file.Files.write(image.toPath(), in.readAllBytes());
        }
        // The capture screen is handed that file through a static field before it starts.
        com.google.zxing.CaptureActivity.imageFile = image.getPath();
        com.zx.jiancaijiaoyiwang20140715000004.library.more.MoreCaptureActivity camera = start(
                com.zx.jiancaijiaoyiwang20140715000004.library.more.MoreCaptureActivity.class, new Intent());
        Intent show = nextStarted(camera);
        // The scanned text is the user id followed by ".CODEZX"; the screen started with it shows
        // the user's company once the server answers.
        assertEquals("u1.CODEZX", show.getStringExtra("result"));
        com.zx.jiancaijiaoyiwang20140715000004.library.more.MoreMessageShowActivity result = start(
                com.zx.jiancaijiaoyiwang20140715000004.library.more.MoreMessageShowActivity.class, show);
        waitFor(() -> "示范建材有限公司".equals(text(result.getWindow().getDecorView(), ViewIds.show_company_text)));
    }
}
