/*
 * Supplies the two pages of the order screen: page 0 is the buyer order list and page 1 the seller
 * list.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.user;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class OrderPagerAdapter extends FragmentPagerAdapter {
    final MyOrderActivity activity;

    public OrderPagerAdapter(MyOrderActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return OrderListFragment.newInstance("buyer");
        }
        // Any position other than 0 yields the seller list; getCount limits positions to 0 and 1.
        return OrderListFragment.newInstance("seller");
    }

    @Override
    public int getCount() {
        return 2;
    }
}
