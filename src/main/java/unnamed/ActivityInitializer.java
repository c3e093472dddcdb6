package unnamed;

import android.app.Activity;
import android.view.WindowManager;

/** Prepares a form screen: the keyboard stays down until a field is touched. */
public class ActivityInitializer {
	private final Activity activity;

	public ActivityInitializer(Activity activity) {
		this.activity = activity;
	}

	public void init() {
		activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
	}
}
