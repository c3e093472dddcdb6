/*
 * Base activity that installs the custom action bar layout, hides the home area, and looks up the
 * title and five buttons in onCreate. On every onResume it applies the subclass hooks to those
 * views. Lookups happen once, while hook results are re-read on each resume, so a title changed
 * while paused is shown when the activity returns. The title view and favourite button are exposed
 * so other code can update them directly.
 */
package com.zx.jiancaijiaoyiwang20140715000004.base.core;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.beanu.arad.base.BaseActivity;
import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;

public abstract class CustomActionBarActivity extends BaseActivity {

	/**
	 * Assigned once in onCreate and reused by every onResume.
	 */
	private TextView titleView;
	private Button leftButton, rightButton;
	private ImageButton favorButton, shareButton, reviewButton;

	@Override
	@SuppressLint("InlinedApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().setCustomView(LayoutRes.actionbar);
		getSupportActionBar().setDisplayShowCustomEnabled(true);

		// android.R.id.home exists from API level 11; earlier devices use the app's own id. The
		// home view's parent is hidden so only the custom view remains.
		int v = Build.VERSION.SDK_INT;
		int id;
		if (v >= 11) {
			id = android.R.id.home;
		} else {
			id = ViewIds.home;
		}
		((View) findViewById(id).getParent()).setVisibility(View.GONE);

		View actionBarView = getSupportActionBar().getCustomView();
		titleView = (TextView) actionBarView.findViewById(ViewIds.actionbar_title);
		leftButton = (Button) actionBarView.findViewById(ViewIds.actionbar_leftbtn);
		rightButton = (Button) actionBarView.findViewById(ViewIds.actionbar_rightbtn);
		favorButton = (ImageButton) actionBarView.findViewById(ViewIds.actionbar_favorbtn);
		shareButton = (ImageButton) actionBarView.findViewById(ViewIds.actionbar_sharebtn);
		reviewButton = (ImageButton) actionBarView.findViewById(ViewIds.actionbar_reviewbtn);
	}

	@Override
	protected void onResume() {
		super.onResume();
		titleView.setText(getTitleText());
		// The left and right buttons are only hidden here. Once hidden, a later true from their
		// hooks does not show them again.
		if (!isLeftButtonShown(leftButton)) {
			leftButton.setVisibility(View.GONE);
		}

		if (!isRightButtonShown(rightButton)) {
			rightButton.setVisibility(View.GONE);
		}

		// The favourite, share and review buttons are only made visible, never hidden, here. Their
		// hidden state must come from the layout or from other code.
		if(isFavorShown(favorButton)) {
			favorButton.setVisibility(View.VISIBLE);
		}

		if(isShareShown(shareButton)) {
			shareButton.setVisibility(View.VISIBLE);
		}

		if(isReviewShown(reviewButton)) {
			reviewButton.setVisibility(View.VISIBLE);
		}
	}

	public TextView getTitleView() {
		return titleView;
	}

	public ImageButton getFavorButton() {
		return favorButton;
	}

	protected abstract String getTitleText();

	protected abstract boolean isLeftButtonShown(Button button);

	protected abstract boolean isRightButtonShown(Button button);

	protected abstract boolean isFavorShown(ImageView view);

	protected abstract boolean isShareShown(ImageButton button);

	protected abstract boolean isReviewShown(ImageView view);
}
