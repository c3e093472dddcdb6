/*
 * Shows the user's orders as a ViewPager driven by a two-button RadioGroup. Checking a tab looks
 * up its page index in tabPageMap and moves the pager there, while page changes go to an
 * OrderPageChangeListener built with this activity. tabPageMap is filled before the listeners are
 * attached because the tab listener reads from it.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.user;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.MyActivity;

public class MyOrderActivity extends MyActivity {

    ViewPager viewPager;
    RadioGroup tabGroup;
    /**
     * One SparseIntArray holds both directions: keys 0 and 1 give the tab view ids, and the tab
     * view ids give 0 and 1; for example, checking my_order_tab_2 yields page 1.
     */
    SparseIntArray tabPageMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes.my_order_fragment);

        tabPageMap = new SparseIntArray();
        initTabPageMap();

        viewPager = (ViewPager) findViewById(ViewIds.my_order_viewpager);
        viewPager.setOnPageChangeListener(new OrderPageChangeListener(this));

        tabGroup = (RadioGroup) findViewById(ViewIds.my_order_radiogroup);
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // An id missing from the map gets SparseIntArray's default of 0, which sends the
                // pager to the first page.
                int index = tabPageMap.get(checkedId);
                viewPager.setCurrentItem(index);
            }
        });

        // The adapter is built with the support fragment manager and attached after both listeners
        // are in place.
        OrderPagerAdapter adapter = new OrderPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(adapter);

    }

    // maps page index to tab id and tab id back to page index
    private void initTabPageMap() {
        tabPageMap.put(0, ViewIds.my_order_tab_1);
        tabPageMap.put(1, ViewIds.my_order_tab_2);

        tabPageMap.put(ViewIds.my_order_tab_1, 0);
        tabPageMap.put(ViewIds.my_order_tab_2, 1);
    }

    @Override
    protected String getTitleText() {
        return "我的订单";
    }

    @Override
    protected boolean isLeftButtonShown(Button button) {
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });
        return true;
    }
}
