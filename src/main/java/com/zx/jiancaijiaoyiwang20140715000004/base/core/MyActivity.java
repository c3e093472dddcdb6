/*
 * Default concrete activity on top of CustomActionBarActivity. It sets the window background,
 * keeps only the custom action bar view, and answers every button hook with false and the title
 * with null. Because the title is null, ActionBarFragment and AdvancedActionBarFragment set up the
 * bar for their top-level fragments. Back presses close the activity with a transition once no
 * fragment back stack entries remain.
 */
package com.zx.jiancaijiaoyiwang20140715000004.base.core;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.zx.jiancaijiaoyiwang20140715000004.DrawableRes;

import unnamed.ActivityTransition;

public class MyActivity extends CustomActionBarActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setBackgroundDrawableResource(DrawableRes.windows_bg);
		getSupportActionBar().setDisplayShowCustomEnabled(true);
		// Home and title are hidden so only the custom view set in CustomActionBarActivity shows in the bar.
		getSupportActionBar().setDisplayShowHomeEnabled(false);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
	}

	@Override
	protected boolean isLeftButtonShown(Button button) {
		// False means the activity does not ask for a left button; ActionBarFragment still shows
		// it if the fragment does.
		return false;
	}

	@Override
	protected boolean isRightButtonShown(Button button) {
		return false;
	}

	@Override
	protected boolean isShareShown(ImageButton button) {
		return false;
	}

	@Override
	protected boolean isFavorShown(ImageView view) {
		return false;
	}

	@Override
	protected boolean isReviewShown(ImageView view) {
		return false;
	}

	@Override
	protected String getTitleText() {
		// Returning null is what lets top-level fragments install their own title. A subclass that
		// returns text keeps fragments from touching the bar.
		return null;
	}

	/**
	 * 重写点击返回键动画
	 */
	@Override
	public void onBackPressed() {
		// The count is read before super.onBackPressed, which may pop a fragment entry. With 0
		// entries the activity finishes and plays the closing transition; with 1 entry only that
		// entry is popped.
		int entries = getSupportFragmentManager().getBackStackEntryCount();
		super.onBackPressed();
		if (entries == 0) {
			this.finish();
			ActivityTransition.closeTransition(this);
		}
	}
}
