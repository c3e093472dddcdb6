/*
 * Supplies the category ViewPager with one ShopProductListFragment per entry of AppState's
 * newsNavs list, created from that entry's id. Both the page count and the page content read the
 * shared list at call time, so the list must match the tabs built from it.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.shop;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;

/**
 * Shop/Category中的分页View的适配器
 * 
 */
class CategoryPagerAdapter extends FragmentPagerAdapter {
	final ShopCategoryFragment fragment;// 关联的ShopCategoryFragment

	public CategoryPagerAdapter(ShopCategoryFragment fragment, FragmentManager fm) {
		super(fm);
		this.fragment = fragment;
	}

	@Override
	public int getCount() {
		return AppState.getInstance().newsNavs.size();
	}

	/**
	 * 构造用来分页显示的ShopProductListFragment
	 */
	@Override
	public Fragment getItem(int position) {
		return ShopProductListFragment.newInstance(AppState.getInstance().newsNavs
				.get(position).getId());
	}
}
