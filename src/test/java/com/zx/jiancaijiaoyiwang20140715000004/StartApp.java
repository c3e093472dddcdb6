/*
 * Drives the app the way a user would, in one Robolectric test with a paused main looper. The
 * manifest's launcher activity is resolved and opened, then each screen is idled until it starts
 * the next one, and that intent is opened in turn until a MainActivity comes up. On the guide
 * screen the loop pages through the pager and taps a visible start button instead of waiting.
 * Every opened screen goes through capture, which shares the dir and shot fields. StubServer is
 * stopped in the finally block even when a wait fails.
 */
package com.zx.jiancaijiaoyiwang20140715000004;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import stubserver.StubServer;

/**
 * The start command (README): starts the stub server, then the app from the manifest's launcher
 * activity, and follows it through the splash (and the guide on a first run) to the main screen,
 * printing each screen's texts and writing a PNG of each to target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Relative to the test run's working directory; run creates it before the first capture.
     */
    private final File dir = new File("target/screens");
    /**
     * Numbers the captures so the PNG files sort in visiting order: the third capture of an
     * activity named X is saved as 3-X.png.
     */
    private int shot;

    @Test
    public void run() throws Exception {
        StubServer server = new StubServer(8765);
        server.start();
        try {
            dir.mkdirs();
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            // found.get(0) throws if no launcher activity resolves for this package; with several,
            // the first one is used.
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
            // The explicit class is needed because open reads getComponent() to choose the
            // activity class to build.
            Activity screen = open(launch.setClassName(RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name));
            while (!(screen instanceof MainActivity)) {
                final Activity current = screen;
                // The guide starts nothing by itself, so it passes at once; any other screen must
                // start an activity within idleUntil's 15 s or the test fails.
                idleUntil(() -> shadowOf(current).peekNextStartedActivity() != null || current instanceof com.zx.jiancaijiaoyiwang20140715000004.base.model.guide.GuideActivity);
                if (current instanceof com.zx.jiancaijiaoyiwang20140715000004.base.model.guide.GuideActivity) {
                    ViewPager pager = (ViewPager) current.findViewById(ViewIds.guide_viewpager);
                    // Page 0 was already captured by open, so paging starts at 1; without smooth
                    // scrolling each page lands at once.
                    for (int page = 1; page < pager.getAdapter().getCount(); page++) {
                        pager.setCurrentItem(page, false);
                        idleUntil(() -> true);
                        capture(current);
                    }
                    // Searches only the page views the pager currently holds as children, not
                    // every adapter page.
                    for (int i = 0; i < pager.getChildCount(); i++) {
                        View start = pager.getChildAt(i).findViewById(ViewIds.guide_item_start);
                        if (start.getVisibility() == View.VISIBLE) {
                            start.performClick();
                        }
                    }
                }
                // getNextStartedActivity removes the intent from the shadow's queue, so the next
                // pass sees only what the new screen starts.
                screen = open(shadowOf(current).getNextStartedActivity());
            }
            final MainActivity main = (MainActivity) screen;
            // The real 500 ms sleep gives other threads time to post their results, and the
            // following idle runs them before the shot.
            idleUntil(() -> main.pagerAdapter.getCount() > 0);
            Thread.sleep(500);
            idleUntil(() -> true);
            capture(main);
        } finally {
            server.stop();
        }
    }

    private Activity open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(type, intent).setup().get();
        idleUntil(() -> true);
        capture(a);
        return a;
    }

    private void capture(Activity a) throws Exception {
        View root = a.getWindow().getDecorView();
        // An exact 480×800 layout makes every PNG the same size, whatever display Robolectric sets
        // up.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(dir, (++shot) + "-" + a.getClass().getSimpleName() + ".png");
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        StringBuilder texts = new StringBuilder();
        texts(root, texts);
        System.out.println("== " + a.getClass().getSimpleName() + " (" + file + "):" + texts);
    }

    /**
     * Depth-first in child order: a view that is not VISIBLE is skipped together with its whole
     * subtree, and each non-empty TextView (buttons included) adds " [text]". A layout with a
     * visible "OK" and a gone "Cancel" gives " [OK]".
     */
    private static void texts(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(" [").append(((TextView) v).getText()).append(']');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /**
     * Runs all due main-looper tasks, then tests the condition, sleeping 20 ms between tries so
     * other threads can post work. The condition is checked at least once, so idleUntil(() ->
     * true) is a single idle.
     */
    private static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("the app did not go on");
    }
}
