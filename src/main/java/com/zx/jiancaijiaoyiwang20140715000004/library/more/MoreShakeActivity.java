/*
 * Hosts a ShakeFragment in the generic fragment layout, adding it to the fragment container when
 * the activity is created.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.more;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.zx.jiancaijiaoyiwang20140715000004.base.core.MyActivity;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;

/**
 * @Description 摇一摇主界面活动
 */
public class MoreShakeActivity extends MyActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.activity_fragment);
		ShakeFragment shakeFragment = new ShakeFragment();

		FragmentManager fragmentManager = getSupportFragmentManager();
		// The "shake" tag lets the fragment be looked up later with findFragmentByTag.
		fragmentManager.beginTransaction()
				.add(ViewIds.fragment, shakeFragment, "shake").commit();
	}

}
