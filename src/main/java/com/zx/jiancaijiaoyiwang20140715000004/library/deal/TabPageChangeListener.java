/*
 * Checks the radio button that matches a newly selected page, then passes the page index to
 * setViewPagerTouchMode.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.deal;

import android.support.v4.view.ViewPager.OnPageChangeListener;

public class TabPageChangeListener implements OnPageChangeListener {
	final DealTabFragment fragment;
	public TabPageChangeListener(DealTabFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int pageIndex) {
		int viewId = fragment.tabIds.get(pageIndex);
	
		// Syncing is off during the check so that the resulting onCheckedChanged does not set the
		// pager's page again.
		fragment.syncEnabled = false;
		fragment.tabGroup.check(viewId);
		fragment.syncEnabled = true;
		
		fragment.setViewPagerTouchMode(pageIndex);
	}
}
