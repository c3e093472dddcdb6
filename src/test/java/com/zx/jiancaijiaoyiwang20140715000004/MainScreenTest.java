/*
 * Robolectric tests of the start-up path and the main screen: the guide's last page, the carousel
 * and module slots, the ad banner, the version check and download, a multipart upload, and how a
 * server error reaches a DataListener. openMain loads the app configuration and then starts
 * MainActivity. Tests that seed AppState fields therefore do so before calling it. Effects on the
 * server are read back from server.data, and request callbacks are captured in one-element arrays
 * that waitFor polls.
 */
package com.zx.jiancaijiaoyiwang20140715000004;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.app.AlertDialog;

import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.base.model.guide.GuideActivity;
import com.zx.jiancaijiaoyiwang20140715000004.base.support.update.UpdateService;
import com.zx.jiancaijiaoyiwang20140715000004.entity.ADItem;
import com.zx.jiancaijiaoyiwang20140715000004.entity.VersionInfo;
import com.zx.jiancaijiaoyiwang20140715000004.library.more.HomeIntentActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.enterprise.EnterpriseListScreen;
import com.zx.jiancaijiaoyiwang20140715000004.library.more.MoreCaptureActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.more.MoreFragment;
import com.zx.jiancaijiaoyiwang20140715000004.library.shop.ShopCategoryFragment;
import com.zx.jiancaijiaoyiwang20140715000004.library.user.UserFragment;
import com.zx.jiancaijiaoyiwang20140715000004.library.shop.ShopProductDetailActivity;

import com.fasterxml.jackson.core.type.TypeReference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import unnamed.ContactUsFragment;
import unnamed.DataListener;
import unnamed.JsonUtils;
import unnamed.LoginRequest;

public class MainScreenTest extends AppTestSupport {
    private MainActivity openMain() throws Exception {
        // Loads the configuration before the activity starts, so MainActivity starts with it in
        // place.
        loadAppConfig();
        return start(MainActivity.class, new Intent());
    }

    @Test
    public void guideLastPageStoresTheFlagAndOpensTheMainScreen() {
        // Three file names give the guide three pages.
        GuideActivity guide = start(GuideActivity.class, new Intent().putExtra("fileNames",
                new String[] {"guide1.png", "guide2.png", "guide3.png"}));
        ViewPager pager = (ViewPager) guide.findViewById(ViewIds.guide_viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        waitFor(() -> true);
        // After moving to the last page, every pager child is searched for its start button,
        // because child order need not match page order. The last visible button found is the one
        // clicked.
        View start = pager.getChildAt(pager.getChildCount() - 1).findViewById(ViewIds.guide_item_start);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View b = pager.getChildAt(i).findViewById(ViewIds.guide_item_start);
            if (b.getVisibility() == View.VISIBLE) {
                start = b;
            }
        }
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        assertFalse(com.beanu.arad.a.e.b("_pdee", true));
        assertEquals(MainActivity.class.getName(), nextStarted(guide).getComponent().getClassName());
    }

    @Test
    public void carouselNavAndProductTapWork() throws Exception {
        MainActivity main = openMain();
        // the carousel task must survive the moment before the products arrive
        new PageCycleTask(main).run();
        waitFor(() -> main.pagerAdapter.getCount() == 3);
        new PageCycleTask(main).run();
        waitFor(() -> main.viewPager.getCurrentItem() == 1);

        // each slot that init.json names shows its module's name and opens it, 12 and 26 among them
        String[] titles = {"产品", "会员", "二维码", "我", "更多", "联系我们"};
        int[] labels = {R.id.main_tv_1, R.id.main_tv_2, R.id.main_tv_3, R.id.main_tv_4, R.id.main_tv_5, R.id.main_tv_6};
        int[] slots = {R.id.main_lr_1, R.id.main_lr_2, R.id.main_lr_3, R.id.main_lr_4, R.id.main_lr_5, R.id.main_lr_6};
        Class<?>[] modules = {ShopCategoryFragment.class, EnterpriseListScreen.class, MoreCaptureActivity.class,
                UserFragment.class, MoreFragment.class, ContactUsFragment.class};
        for (int i = 0; i < slots.length; i++) {
            assertEquals(titles[i], text(main.findViewById(slots[i]), labels[i]));
            main.findViewById(slots[i]).performClick();
            Intent module = nextStarted(main);
            // Fragment modules are launched through a host activity that carries the fragment's
            // class in the className extra, while activity modules are launched directly. The
            // compared name is picked to match each case.
            String opened = module.hasExtra("className") ? module.getStringExtra("className") : module.getComponent().getClassName();
            assertEquals(modules[i].getName(), opened);
            // Builds the launched screen for real, so a module that cannot start fails here. For a
            // host activity, the fragment it hosts must be the expected class.
            android.app.Activity screen = Robolectric.buildActivity(
                    Class.forName(module.getComponent().getClassName()).asSubclass(android.app.Activity.class), module).setup().get();
            if (screen instanceof HomeIntentActivity) {
                assertEquals(modules[i], ShopTest.hosted((HomeIntentActivity) screen).getClass());
            }
        }

        // instantiateItem for position 1 returns the fragment for the second product, whose click
        // opens product 102.
        ProductImageFragment page = (ProductImageFragment) main.pagerAdapter.instantiateItem(main.viewPager, 1);
        page.getView().performClick();
        Intent detail = nextStarted(main);
        assertEquals(ShopProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("102", detail.getStringExtra("productID"));

        // One back press only shows the exit prompt; the screen must stay open.
        main.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", lastToast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void adBannerTracksTheTapOpensTheAdAndCanBeRemoved() throws Exception {
        // Both the ad switch and the ad list from the server's showImgList are set before
        // openMain, so the main screen starts with them.
        AppState.getInstance().showImgSwitch = "1";
        AppState.getInstance().adItems = JsonUtils.fromJson(server.data.get("showImgList"),
                new TypeReference<ArrayList<ADItem>>() {});
        MainActivity main = openMain();
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.ad_viewgroup) != null);
        ViewPager ads = (ViewPager) main.findViewById(ViewIds.ad_viewpager);
        assertEquals(2, ads.getAdapter().getCount());
        waitFor(() -> ads.getChildCount() > 0);
        ads.getChildAt(0).performClick();
        Intent view = nextStarted(main);
        // The ad tap opens an ACTION_VIEW Intent and also reports the click; the server's counter
        // under key 1 reaching 1 shows that the report arrived.
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        waitFor(() -> server.data.path("showImgClicks").path("1").asInt() == 1);

        View remove = main.findViewById(R.id.main_ad_removebtn);
        assertEquals(View.VISIBLE, remove.getVisibility());
        // Removing the ad takes its fragment out and hides the remove button.
        remove.performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.ad_viewgroup) == null);
        assertEquals(View.GONE, remove.getVisibility());
    }

    @Test
    public void newerVersionIsOfferedAndDownloaded() throws Exception {
        ((com.fasterxml.jackson.databind.node.ObjectNode) server.data.get("version")).put("apkversion", "1.1");
        try {
            // The download runs with external storage reported as mounted.
            org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
            AppState.getInstance().versionInfo = JsonUtils.fromJson(server.data.get("version"), VersionInfo.class);
            MainActivity main = openMain();
            waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("dialog") != null);
            AlertDialog dialog = (AlertDialog) ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog();
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
            Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(UpdateService.class.getName(), service.getComponent().getClassName());
            UpdateService updater = Robolectric.buildService(UpdateService.class, service).create().get();
            // Robolectric only records started services, so the service is built here and
            // onStartCommand is called by hand.
            updater.onStartCommand(service, 0, 1);
            NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
            // Notification 0 shows the finished-download text once the file has arrived.
            waitFor(() -> "下载完成,点击安装。".equals(String.valueOf(
                    shadowOf(nm).getNotification(0).extras.getCharSequence(Notification.EXTRA_TEXT))));
        } finally {
            ((com.fasterxml.jackson.databind.node.ObjectNode) server.data.get("version")).put("apkversion", "1.0");
        }
    }

    @Test
    public void sameVersionOffersNothing() throws Exception {
        AppState.getInstance().versionInfo = JsonUtils.fromJson(server.data.get("version"), VersionInfo.class);
        MainActivity main = openMain();
        // Waiting for the three products gives start-up time to run, so a missing dialog is not
        // just a dialog that has not appeared yet.
        waitFor(() -> main.pagerAdapter.getCount() == 3);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void multipartUploadReachesTheServer() throws Exception {
        // The upload needs a logged-in user, so the first server user is put into AppState.
        AppState.getInstance().user = JsonUtils.fromJson(server.data.get("users").get(0), com.zx.jiancaijiaoyiwang20140715000004.entity.User.class);
        final boolean[] done = new boolean[1];
        unnamed.HeadImageUploader uploader = new unnamed.HeadImageUploader(new DataListener() {
            @Override
            public void onDataUpdated(int type) {
                done[0] = true;
            }

            @Override
            public void onError2(String msg) {
                throw new AssertionError(msg);
            }
        });
        // A 4x4 bitmap is enough. The stored upload must be longer than 8 bytes, which shows a
        // non-empty encoded image reached the server.
        uploader.setBitmap(android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888));
        uploader.uploadHeadImage();
        waitFor(() -> done[0]);
        // On success, the user's cardphoto in AppState and the copy on the server must hold the
        // same uploaded URL.
        String url = AppState.getInstance().user.getCardphoto();
        assertTrue(url, url.contains("/uploads/"));
        assertEquals(url, server.data.get("users").get(0).get("cardphoto").asText());
        assertTrue(server.uploads.values().iterator().next().length > 8);
    }

    @Test
    public void serverErrorReachesTheListenerAsItsText() {
        final String[] error = new String[1];
        new LoginRequest(new DataListener() {
            @Override
            public void onDataUpdated(int type) {
                // A success writes a marker, so it fails the equality check below instead of
                // leaving the wait polling.
                error[0] = "no error";
            }

            @Override
            public void onError2(String msg) {
                error[0] = msg;
            }
        }).login("demo", "wrong", "0", "", "");
        waitFor(() -> error[0] != null);
        assertEquals("用户名或密码错误", error[0]);
    }
}
