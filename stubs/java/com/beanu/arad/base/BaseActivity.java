/* Stand-in for the arad helper library's activity base: the platform action bar as the support bar. */
package com.beanu.arad.base;

import android.app.ActionBar;
import android.support.v4.app.FragmentActivity;

public class BaseActivity extends FragmentActivity {
	public ActionBar getSupportActionBar() {
		return getActionBar();
	}
}
