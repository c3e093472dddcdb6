/*
 * Hosts a SearchFragment in the generic fragment layout, adding it to the fragment container when
 * the activity is created.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.more;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.zx.jiancaijiaoyiwang20140715000004.base.core.MyActivity;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;

/**
 * @Description 关键词搜索
 */
public class MoreSearchActivity extends MyActivity {

	private int transactionId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.activity_fragment);
		SearchFragment searchFragment = new SearchFragment();

		FragmentManager fragmentManager = getSupportFragmentManager();
		// commit() returns the back-stack entry id, or a negative number when, as here, the
		// transaction is not added to the back stack.
		transactionId = fragmentManager.beginTransaction()
				.add(ViewIds.fragment, searchFragment).commit();
	}

}
