/*
 * Builds a shop category screen: a ViewPager of product lists plus a horizontally scrolling row of
 * text tabs, one per newsNavs entry in AppState. Tabs and pages share one index. Clicking a tab
 * moves the pager, and the pager's page-selected callback restyles the tabs and scrolls the strip
 * toward the chosen tab. currentIndex records the last selected tab so the next selection knows
 * whether the user moved forward or back. The left title button is wired to back navigation only
 * for certain configured main styles.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.shop;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.LayoutParams;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.ViewPagerTouchFragment;
import com.zx.jiancaijiaoyiwang20140715000004.entity.AppConfig.MainStyle;
import com.zx.jiancaijiaoyiwang20140715000004.ColorRes;
import com.zx.jiancaijiaoyiwang20140715000004.DimenRes;
import com.zx.jiancaijiaoyiwang20140715000004.DrawableRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;


public class ShopCategoryFragment extends ViewPagerTouchFragment implements OnPageChangeListener,
		OnClickListener {
	private CategoryPagerAdapter pagerAdapter;
	private ViewPager viewPager;
	private ViewGroup navLayout;
	/**
	 * Starts at 0, which matches tab 0 being styled as selected in addNavTabs.
	 */
	private int currentIndex;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fragment instance is kept across configuration changes, so these fields survive,
		// while onViewCreated rebuilds the views.
		setRetainInstance(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(LayoutRes.index_shop_fragment, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		viewPager = (ViewPager) view.findViewById(ViewIds.index_shop_fragment_viewPager);
		navLayout = (LinearLayout) view.findViewById(ViewIds.viewgroup);
		// The child fragment manager is used because the product-list pages are nested inside this
		// fragment.
		pagerAdapter = new CategoryPagerAdapter(this, getChildFragmentManager());
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(this);
		// Tabs are added after the adapter is set, and they use the same newsNavs order, so tab i
		// and page i refer to the same category.
		addNavTabs();
	}

	@SuppressLint("NewApi")
	private void addNavTabs() {
		LayoutParams linerParams = new LayoutParams();
		linerParams.width = LayoutParams.WRAP_CONTENT;
		linerParams.height = LayoutParams.WRAP_CONTENT;
		for (int i = 0; i < AppState.getInstance().newsNavs.size(); i++) {
			CharSequence text = AppState.getInstance().newsNavs.get(i).getName();
			NavTabView textView = new NavTabView(getActivity());
			// Each tab's width is the pixel width of its text plus a fixed dimension, and its
			// height is a fixed dimension. For example, text measuring 96px plus a 40px padding
			// dimension gives a 136px-wide tab.
			int measuredWidth = (int) textView.getPaint().measureText(text.toString());
			int calculatedWidth = (int) (measuredWidth + getResources().getDimension(DimenRes.shop_nav_text_width));
			int calculatedHeight = (int) getResources().getDimension(DimenRes.shop_nav_text_height);
			textView.setLayoutParams(new LinearLayout.LayoutParams(calculatedWidth,
					calculatedHeight));
			textView.setText(text);
			textView.setGravity(Gravity.CENTER);
			textView.setTextSize(16);
			textView.setOnClickListener(this);
			// Only the first tab starts highlighted, which matches the pager's initial page 0 and
			// the initial currentIndex.
			if (i == 0) {
				textView.setTextColor(getResources().getColor(ColorRes.nav_text_selected));
				textView.setBackgroundResource(DrawableRes.shop_nav_press);
			} else {
				textView.setTextColor(getResources().getColor(ColorRes.nav_text));
				textView.setBackgroundResource(android.R.color.transparent);
			}
			navLayout.addView(textView);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// The position is passed first to the base class's touch-mode hook, then used to restyle
		// and scroll the tabs.
		setViewPagerTouchMode(position);
		selectTab(position);
	}

	@SuppressLint("NewApi")
	private void selectTab(int index) {
		int totalTabsWidth = 0;
		int widthBeforeIndex = 0;
		// Re-measures the tab row and fixes its width to the measured value, vertically centred,
		// before the child widths are read below.
		navLayout.measure(navLayout.getMeasuredWidth(), LayoutParams.MATCH_PARENT);
		FrameLayout.LayoutParams calc = new FrameLayout.LayoutParams(navLayout.getMeasuredWidth(),
				LayoutParams.MATCH_PARENT);
		calc.gravity = Gravity.CENTER_VERTICAL;
		navLayout.setLayoutParams(calc);
		for (int i = 0; i < navLayout.getChildCount(); i++) {
			NavTabView textView = (NavTabView) navLayout.getChildAt(i);
			int measuredWidth = textView.getMeasuredWidth();
			// widthBeforeIndex sums the widths of the tabs left of the selection, and
			// totalTabsWidth sums all of them. In the same loop, every tab except index is reset
			// to the normal style.
			if (i < index) {
				widthBeforeIndex += measuredWidth;
			}
			totalTabsWidth += measuredWidth;
			if (index != i) {
				textView.setTextColor(getResources().getColor(ColorRes.nav_text));
				textView.setBackgroundResource(android.R.color.transparent);
			} else {
				textView.setTextColor(getResources().getColor(ColorRes.nav_text_selected));
				textView.setBackgroundResource(DrawableRes.shop_nav_press);
			}
		}

		int currentTabWidthAfter = navLayout.getChildAt(index).getMeasuredWidth();
		int prevTabWidth = 0;
		// prevTabWidth stays 0 for the first and the last tab, so the forward-scroll test below
		// counts a left neighbour only for middle tabs.
		if (index > 0) {
			if (index != (navLayout.getChildCount() - 1)) {
				prevTabWidth = navLayout.getChildAt(index - 1).getMeasuredWidth();
			}
		}

		Display defaultDisplay = getActivity().getWindowManager().getDefaultDisplay();
		// Despite its name, screenCenter holds the full display width, and the halving happens in
		// the expressions below.
		int screenCenter = defaultDisplay.getWidth();

		int prevTabCenter = (screenCenter - currentTabWidthAfter) / 2;
		// scrollX puts the selected tab's left edge at (width - tabWidth) / 2, which centres it.
		// For example, with a 1080px display and four 200px tabs before index 3: (1080 - 200) / 2
		// = 440, and 600 - 440 = 160, so the tab lands at 600 - 160 = 440 on screen.
		int scrollX = widthBeforeIndex - prevTabCenter;
		// Moving forward scrolls only if the selected tab, the tabs before it and its left
		// neighbour add up to at least half the display width. Moving back, or reselecting,
		// scrolls only if the tabs from index to the end span at least half the display. Both
		// paths require the tab row's parent to be a HorizontalScrollView.
		if (currentIndex < index) {
			if ((currentTabWidthAfter + widthBeforeIndex + prevTabWidth) >= screenCenter / 2) {
				((HorizontalScrollView) navLayout.getParent()).setScrollX(scrollX);

			}
		} else {
			if ((totalTabsWidth - widthBeforeIndex) >= screenCenter / 2) {
				((HorizontalScrollView) navLayout.getParent()).setScrollX(scrollX);
			}
		}

		// Saved after scrolling so the next call can compare the new index against this one.
		currentIndex = index;
	}

	@Override
	public void onClick(View view) {
		for (int i = 0; i < navLayout.getChildCount(); i++) {
			// Finds the clicked tab's index by identity. Restyling happens later, through
			// onPageSelected, when the pager changes page.
			if (((NavTabView) navLayout.getChildAt(i)) == view) {
				viewPager.setCurrentItem(i);
				break;
			}
		}
	}

	@Override
	protected String getTitleText() {
		return getString(ResourceIds.nav_indexA);
	}

	@Override
	protected boolean isLeftButtonShown(Button button) {
		// Returns true and binds the button to back navigation only when the configured main style
		// equals one of these four MainStyle names. Any other style returns false and sets no
		// listener.
		if (AppState.getInstance().appConfig.getMain_style().equals(MainStyle.STYLE_BIGSCREEN.getName())
				|| AppState.getInstance().appConfig.getMain_style().equals(MainStyle.STYLE_Furniture.getName())
				|| AppState.getInstance().appConfig.getMain_style().equals(MainStyle.STYLE_Color.getName())
				|| AppState.getInstance().appConfig.getMain_style().equals(MainStyle.STYLE_Colorful.getName())
				) {
			button.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					getActivity().onBackPressed();

				}

			});
			return true;
		} else {
			return false;
		}
	}

}
