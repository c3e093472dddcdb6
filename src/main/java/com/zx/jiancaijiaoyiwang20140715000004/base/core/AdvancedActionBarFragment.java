/*
 * Does the same action bar setup as ActionBarFragment on a different base class, and also handles
 * the favourite, share and review image buttons. For a top-level fragment in a MyActivity with no
 * title of its own, it installs the custom bar and hides the home area. It then sets the title and
 * hides each button whose hook returns false. Subclasses answer six abstract hooks, and this
 * method does not touch the views again after setup.
 */
package com.zx.jiancaijiaoyiwang20140715000004.base.core;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.beanu.arad.base.BaseActivity;
import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;

/**
 * 能够显示自定义ActionBar的Fragment <br>
 * 继承自com.beanu.arad.base.b
 * 具有显示分享按钮，收藏按钮，点评按钮等功能
 */
public abstract class AdvancedActionBarFragment extends com.beanu.arad.base.b {

	private TextView titleView;
	private Button leftButton, rightButton;
	private ImageButton favorButton;
	private ImageButton shareButton;
	private ImageButton reviewButton;

	@Override
	@SuppressLint("InlinedApi")
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		FragmentActivity activity = getActivity();

		// A nested fragment, a non-MyActivity host, or a host with its own title skips the setup
		// and leaves all six view fields null.
		if ((getParentFragment() == null //当父Fragment为空时，表明当前的Fragment是父Fragment，才需要设置ActionBar
				&& activity instanceof MyActivity 
				&& ((MyActivity) activity).getTitleText() == null)) {
			
			((MyActivity) activity).getSupportActionBar().setCustomView(LayoutRes.actionbar);
			((MyActivity) activity).getSupportActionBar().setDisplayShowCustomEnabled(true);

			// API level 11 and later expose android.R.id.home; below that the app's home id is
			// used. The home view's parent is hidden either way.
			int v = Build.VERSION.SDK_INT;
			int id;
			if (v >= 11) {
				id = android.R.id.home;
			} else {
				id = ViewIds.home;
			}
			((View) activity.findViewById(id).getParent()).setVisibility(View.GONE);

			View actionBarView = ((BaseActivity)activity).getSupportActionBar().getCustomView();
			titleView = (TextView) actionBarView.findViewById(ViewIds.actionbar_title);
			leftButton = (Button) actionBarView.findViewById(ViewIds.actionbar_leftbtn);
			rightButton = (Button) actionBarView.findViewById(ViewIds.actionbar_rightbtn);
			favorButton = (ImageButton) actionBarView.findViewById(ViewIds.actionbar_favorbtn);
			shareButton = (ImageButton) actionBarView.findViewById(ViewIds.actionbar_sharebtn);
			reviewButton = (ImageButton) actionBarView.findViewById(ViewIds.actionbar_reviewbtn);

			titleView.setText(getTitleText());
			// Hidden only when both the activity and the fragment decline the left button.
			if (!((MyActivity) activity).isLeftButtonShown(leftButton)
					&& !isLeftButtonShown(leftButton)) {
				leftButton.setVisibility(View.GONE);
			}

			if (!isRightButtonShown(rightButton)) {
				rightButton.setVisibility(View.GONE);
			}

			// The three image buttons follow only this fragment's hooks. A true result keeps
			// whatever visibility the layout gave them.
			if (!isFavorShown(favorButton)) {
				favorButton.setVisibility(View.GONE);
			}

			if (!isShareShown(shareButton)) {
				shareButton.setVisibility(View.GONE);
			}

			if (!isReviewShown(reviewButton)) {
				reviewButton.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * The review and favourite hooks take an ImageView while the share hook takes an ImageButton.
	 * The ImageButton fields can be passed to all three because ImageButton extends ImageView.
	 */
	protected abstract boolean isReviewShown(ImageView view);

	protected abstract boolean isShareShown(ImageButton button);

	protected abstract boolean isFavorShown(ImageView view);

	/**
	 * 如果没有自定义标题，请返回null
	 */
	protected abstract String getTitleText();

	protected abstract boolean isLeftButtonShown(Button button);

	protected abstract boolean isRightButtonShown(Button button);

}
