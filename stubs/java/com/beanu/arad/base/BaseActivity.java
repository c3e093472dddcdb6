/*
 * Stand-in for the arad helper library's activity base: the platform action bar serves as the
 * support bar. Like the 2014 bar, it holds a home view (android.R.id.home) inside a home layout of
 * its own, which the app hides.
 */
package com.beanu.arad.base;

import android.app.ActionBar;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class BaseActivity extends FragmentActivity {
	public ActionBar getSupportActionBar() {
		ActionBar bar = getActionBar();
		if (bar != null && findViewById(android.R.id.home) == null) {
			ViewGroup toolbar = (ViewGroup) getWindow().getDecorView()
					.findViewById(getResources().getIdentifier("action_bar", "id", "android"));
			if (toolbar != null) {
				FrameLayout homeLayout = new FrameLayout(this);
				ImageView home = new ImageView(this);
				home.setId(android.R.id.home);
				homeLayout.addView(home);
				toolbar.addView(homeLayout, 0);
			}
		}
		return bar;
	}
}
