package unnamed;

import android.app.Activity;

import com.zx.jiancaijiaoyiwang20140715000004.AnimRes;

/** The animations between screens: open, close, and the login pop-up. */
public class ActivityTransition {
	/** After a screen was started: it slides in from the right. */
	public static void openTransition(Activity activity) {
		activity.overridePendingTransition(AnimRes.slide_in_right, AnimRes.slide_out_left);
	}

	/** After a screen finished: the one below slides back in from the left. */
	public static void closeTransition(Activity activity) {
		activity.overridePendingTransition(AnimRes.slide_in_left, AnimRes.slide_out_right);
	}

	/** After the login or another modal screen was started: it pushes up. */
	public static void loginTransition(Activity activity) {
		activity.overridePendingTransition(AnimRes.push_up, AnimRes.push_out);
	}
}
