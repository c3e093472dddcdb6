/*
 * Checks that the test runtime brings up the app's TradeApplication with its app id, and that the
 * first activity the package answers to a MAIN/LAUNCHER intent is StartActivity.
 */
package com.zx.jiancaijiaoyiwang20140715000004;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.robolectric.RuntimeEnvironment;

import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.application.TradeApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void applicationStartsAndLauncherIsTheSplash() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof TradeApplication);
        assertEquals("20140715000004", AppState.getInstance().appId);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0);
        // The launcher is resolved through the package manager for this package only, so the check
        // follows the manifest's intent filters.
        assertEquals(StartActivity.class.getName(), found.get(0).activityInfo.name);
    }
}
