package com.zx.jiancaijiaoyiwang20140715000004.library.user;

import android.support.v4.view.ViewPager;

class OrderPageChangeListener implements ViewPager.OnPageChangeListener {
    final MyOrderActivity activity;

    OrderPageChangeListener(MyOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageSelected(int i) {
        int tabId = activity.tabPageMap.get(i);
        activity.tabGroup.check(tabId);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
