package com.zx.jiancaijiaoyiwang20140715000004;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.entity.AppConfig;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import unnamed.JsonUtils;
import unnamed.TextFileUtils;

/** Runs the app under Robolectric against the stub server, as the app joins its parts. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestSupport {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(8765);
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The server stops answering, as when the network is lost; a fresh one starts after the test. */
    protected static void serverGone() {
        server.stop();
        serverGone = true;
    }

    private static boolean serverGone;

    @After
    public void serverBack() throws Exception {
        if (serverGone) {
            serverGone = false;
            server = new StubServer(8765);
            server.start();
        }
    }

    /** Runs the main looper a while, so that sent requests are answered. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 800;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Drops what the app keeps in statics, so the next test starts as a new process would. */
    @After
    public void resetStatics() throws Exception {
        reset(AppState.class, "instance");
        reset(unnamed.BaseRequest.class, "queue");
        reset(com.beanu.arad.a.d.class, "a");
        reset(com.beanu.arad.a.b.class, "helper");
        reset(com.beanu.arad.a.e.class, "editor");
        reset(com.zx.jiancaijiaoyiwang20140715000004.application.AppContext.class, "instance");
    }

    private static void reset(Class<?> c, String field) throws Exception {
        Field f = c.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Runs the main looper until the condition holds (requests and tasks answer on it). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The config that the splash reads from the bundled init.json. */
    protected static void loadAppConfig() throws Exception {
        AppState.getInstance().appConfig = JsonUtils.fromJson(
                JsonUtils.parse(TextFileUtils.readText(RuntimeEnvironment.getApplication(), "init.json")), AppConfig.class);
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent);
        c.setup();
        return c.get();
    }

    protected static Intent nextStarted(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The view is shown with a size inside the screen, so a user can see and tap it. */
    protected static void assertOnScreen(View v) {
        android.graphics.Rect seen = new android.graphics.Rect();
        org.junit.Assert.assertTrue(v.isShown() && v.getHeight() > 0 && v.getGlobalVisibleRect(seen) && seen.height() > 0);
    }

    /** The label stands before its value on the same line. */
    protected static void assertLabelBefore(View label, View value) {
        int[] l = new int[2], v = new int[2];
        label.getLocationInWindow(l);
        value.getLocationInWindow(v);
        org.junit.Assert.assertTrue(l[1] == v[1] && l[0] + label.getWidth() <= v[0]);
    }

    /** Without a login the star opens the login screen; with one it adds, then removes, the favourite on the server. */
    protected static void favouriteNeedsALoginThenToggles(Activity a, int star) {
        a.findViewById(star).performClick();
        org.junit.Assert.assertEquals(com.zx.jiancaijiaoyiwang20140715000004.library.user.LoginActivity.class.getName(),
                nextStarted(a).getComponent().getClassName());
        ProductDetailTest.logIn();
        android.graphics.drawable.Drawable plain = ((android.widget.ImageView) a.findViewById(star)).getDrawable().getCurrent();
        a.findViewById(star).performClick();
        waitFor(() -> server.data.get("favourites").size() == 1);
        waitFor(() -> "".equals(lastToast()));
        // the star shows that it is set
        org.junit.Assert.assertNotSame(plain, ((android.widget.ImageView) a.findViewById(star)).getDrawable().getCurrent());
        a.findViewById(star).performClick();
        waitFor(() -> server.data.get("favourites").size() == 0);
    }

    /** The app's progress dialog (DialogUtil's) is up on the screen. */
    protected static boolean progressShown(android.support.v4.app.FragmentActivity a) {
        return a.getSupportFragmentManager().findFragmentByTag("dialog") != null;
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
