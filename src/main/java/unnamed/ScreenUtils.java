/*
 * Reads the default display's metrics afresh on each call and returns the width or height in
 * pixels.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.WindowManager;

/** The screen's size in pixels. */
public class ScreenUtils {
	private static DisplayMetrics metrics(WindowManager wm) {
		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);
		return dm;
	}

	public static int getScreenWidth(WindowManager wm) {
		return metrics(wm).widthPixels;
	}

	public static int getScreenHeight(WindowManager wm) {
		return metrics(wm).heightPixels;
	}
}
