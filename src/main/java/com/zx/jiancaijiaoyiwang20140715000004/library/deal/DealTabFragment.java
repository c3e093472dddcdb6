/*
 * Hosts two tabs: a radio group on top and a ViewPager below, holding a DealListFragment at page 0
 * and a DealGoodsListFragment at page 1. Checking a radio button moves the pager through
 * TabCheckedListener, and swiping moves the check through TabPageChangeListener. Both use tabIds
 * to translate between the two, and the syncEnabled flag to stop each change from bouncing back.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.deal;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;

import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.ViewPagerTouchFragment;
import com.zx.jiancaijiaoyiwang20140715000004.entity.AppConfig;

import unnamed.SparseFragmentPagerAdapter;

public class DealTabFragment extends ViewPagerTouchFragment {
	RadioGroup tabGroup;
	ViewPager pager;
	int currentIndex = 0;

	SparseArray<Fragment> fragments = new SparseArray<Fragment>();
	/**
	 * One map serves both directions: keys 0 and 1 map to the tab view ids, and the view ids map
	 * back to positions. This holds only while neither view id is 0 or 1.
	 */
	SparseIntArray tabIds = new SparseIntArray();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(LayoutRes.deal_fragment, null);
		initTabIds();
		// SparseArray.put replaces by key, so running onCreateView again swaps in new fragments
		// and tab entries rather than adding more pages.
		initFragments();
		tabGroup = (RadioGroup) view.findViewById(ViewIds.lyTabTitle);
		tabGroup.setOnCheckedChangeListener(checkedListener);
		
		pager = (ViewPager) view.findViewById(ViewIds.fragment_container);
		pager.setAdapter(new SparseFragmentPagerAdapter(this.getChildFragmentManager(), fragments));
		pager.setCurrentItem(currentIndex);
		pager.setOnPageChangeListener(pageListener);
		return view;
	}

	private void initTabIds() {
		tabIds.put(0, ViewIds.tab_1);
		tabIds.put(1, ViewIds.tab_2);

		tabIds.put(ViewIds.tab_1, 0);
		tabIds.put(ViewIds.tab_2, 1);
	}

	private void initFragments() {
		fragments.put(0, new DealListFragment());
		fragments.put(1, new DealGoodsListFragment());
	}


	private OnCheckedChangeListener checkedListener = new TabCheckedListener(this);

	private OnPageChangeListener pageListener = new TabPageChangeListener(this);

	/**
	 * Cleared by TabPageChangeListener while it checks a radio button, so TabCheckedListener does
	 * not move the pager back.
	 */
	boolean syncEnabled = true;



	@Override
	protected String getTitleText() {
		return getResources().getString(ResourceIds.nav_indexC);
	}


	@Override
	protected boolean isLeftButtonShown(Button button) {
		// The back button is shown only for the four listed main styles, where it calls the
		// activity's onBackPressed; other styles hide it.
		if((AppState.getInstance().appConfig.getMain_style().equals(AppConfig.MainStyle.STYLE_BIGSCREEN.getName()))
				||(AppState.getInstance().appConfig.getMain_style().equals(AppConfig.MainStyle.STYLE_Furniture.getName()))
				||(AppState.getInstance().appConfig.getMain_style().equals(AppConfig.MainStyle.STYLE_Color.getName()))
				||(AppState.getInstance().appConfig.getMain_style().equals(AppConfig.MainStyle.STYLE_Colorful.getName())))
		{
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().onBackPressed();
			}
		});
		return true;}
		
		return false;
	}

	
}
