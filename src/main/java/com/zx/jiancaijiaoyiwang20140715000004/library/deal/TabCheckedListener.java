/*
 * Moves the tab fragment's pager to the page mapped from a checked radio button's id, unless the
 * fragment has turned syncing off.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.deal;

import android.util.Log;
import android.widget.RadioGroup;

public class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
	final DealTabFragment fragment;
	public TabCheckedListener(DealTabFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onCheckedChanged(RadioGroup radioGroup, int viewId) {
		Log.d("onCheckedChanged", "" + viewId);
		// An id missing from tabIds reads as 0, which is the first page.
		int position = fragment.tabIds.get(viewId);

		if (fragment.syncEnabled) {
			fragment.pager.setCurrentItem(position);
		}
	}
}
