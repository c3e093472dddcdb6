/*
 * Checks where the splash screen leads. On a first run it opens GuideActivity with three file
 * names and fills the AppState singleton with the config it loaded, and a second splash in the
 * same process still goes to the guide. With an account saved beforehand, it logs that account in
 * as user u1 and opens MainActivity instead.
 */
package com.zx.jiancaijiaoyiwang20140715000004;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.base.model.guide.GuideActivity;

import org.junit.Test;

import unnamed.StringUtils;

public class StartTest extends AppTestSupport {
    @Test
    public void firstRunLoadsTheConfigAndOpensTheGuide() {
        StartActivity splash = start(StartActivity.class, new Intent());
        // Nothing is checked until the splash has actually started another activity, because that
        // start comes after asynchronous loading.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = nextStarted(splash);
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getStringArrayExtra("fileNames").length);
        AppState state = AppState.getInstance();
        assertEquals(3, state.newsNavs.size());
        assertEquals(2, state.adItems.size());
        assertEquals("1", state.showImgSwitch);
        assertEquals("010-12345678", state.subsiteInfo.getMerchantsTel());
        assertEquals(6, state.appConfig.getNavigationBar().size());
        // back on the guide, then the launcher again in the same process: the config is already there
        StartActivity again = start(StartActivity.class, new Intent());
        // Same wait as before; the destination must not change when AppState already holds the
        // config.
        waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(GuideActivity.class.getName(), nextStarted(again).getComponent().getClassName());
    }

    @Test
    public void laterRunLogsTheSavedAccountInAndOpensTheMainScreen() {
        com.beanu.arad.a.e.a("_pdee", false);
        com.beanu.arad.a.e.a("_mm", "demo");
        com.beanu.arad.a.e.a("_pp", StringUtils.encrypt("demo123"));
        com.beanu.arad.a.e.a();
        StartActivity splash = start(StartActivity.class, new Intent());
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertNotNull(AppState.getInstance().user);
        assertEquals("u1", AppState.getInstance().user.getUserId());
    }
}
