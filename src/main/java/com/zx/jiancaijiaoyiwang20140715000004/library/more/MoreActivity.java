/*
 * Shows MoreFragment inside the shared fragment layout, added under the tag "more" so it can be
 * found again through the fragment manager.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.more;

import android.os.Bundle;

import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.MyActivity;

public class MoreActivity extends MyActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.activity_fragment);

		// Unlike HomeIntentActivity, the fragment class is fixed here rather than read from the
		// intent.
		MoreFragment fragment = new MoreFragment();
		getSupportFragmentManager().beginTransaction().add(ViewIds.fragment, fragment, "more").commit();
	}


}
