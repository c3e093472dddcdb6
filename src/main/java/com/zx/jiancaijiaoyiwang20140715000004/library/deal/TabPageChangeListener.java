package com.zx.jiancaijiaoyiwang20140715000004.library.deal;

import android.support.v4.view.ViewPager.OnPageChangeListener;

public class TabPageChangeListener implements OnPageChangeListener {
	final DealTabFragment _fragment;
	public TabPageChangeListener(DealTabFragment fragment){
		_fragment = fragment;
	}
	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int pageIndex) {
		int viewId = _fragment.tabIds.get(pageIndex);
	
		_fragment.syncEnabled = false;
		_fragment.tabGroup.check(viewId);
		_fragment.syncEnabled = true;
		
		_fragment.setViewPagerTouchMode(pageIndex);
	}
}
