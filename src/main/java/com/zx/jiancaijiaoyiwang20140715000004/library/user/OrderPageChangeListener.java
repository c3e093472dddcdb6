/*
 * Keeps MyOrderActivity's tab group in step with the pager. On each page selection it checks the
 * tab whose id tabPageMap gives for that page.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.user;

import android.support.v4.view.ViewPager;

class OrderPageChangeListener implements ViewPager.OnPageChangeListener {
    final MyOrderActivity activity;

    OrderPageChangeListener(MyOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        int tabId = activity.tabPageMap.get(position);
        activity.tabGroup.check(tabId);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
