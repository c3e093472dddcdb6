/*
 * ActionBarFragment that declines both buttons and sets no title text, so the left button appears
 * only if the activity asks.
 */
package com.zx.jiancaijiaoyiwang20140715000004.base.core;

import android.widget.Button;

public class SimpleActionBarFragment extends ActionBarFragment {

	@Override
	protected boolean isRightButtonShown(Button button) {
		return false;
	}

	@Override
	protected boolean isLeftButtonShown(Button button) {
		return false;
	}

	@Override
	protected String getTitleText() {
		return null;
	}
}
