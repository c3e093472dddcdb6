/*
 * Shows the shop screen as a ViewPager of product-list pages with a horizontal row of tab buttons,
 * one page and one tab per entry in AppState's newsNavs. Tapping a tab selects the matching page
 * through onClick. Any page change, from a swipe or a tap, reaches onPageSelected, which recolours
 * the tabs and scrolls the tab strip so the chosen tab moves toward the screen centre. Tabs and
 * pages both read newsNavs by index, so tab i matches page i only while that list stays unchanged.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.zx.jiancaijiaoyiwang20140715000004.ColorRes;
import com.zx.jiancaijiaoyiwang20140715000004.DimenRes;
import com.zx.jiancaijiaoyiwang20140715000004.DrawableRes;
import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.ViewPagerTouchFragment;
import com.zx.jiancaijiaoyiwang20140715000004.entity.AppConfig;
import com.zx.jiancaijiaoyiwang20140715000004.library.shop.NavTabView;

public class ShopFragment extends ViewPagerTouchFragment implements
		ViewPager.OnPageChangeListener, View.OnClickListener {

	private ShopPagerAdapter pagerAdapter;
	private ViewPager viewPager;
	private ViewGroup navContainer;
	/**
	 * Index of the tab selected before the current change. updateSelectedTab compares it with the
	 * new index to choose its scroll test, then overwrites it. It starts at 0, matching the tab
	 * highlighted when the tabs are built.
	 */
	private int selectedIndex;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fragment instance survives configuration changes, so selectedIndex keeps its value
		// while onViewCreated rebuilds the views, adapter and tabs.
		setRetainInstance(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(LayoutRes.index_shop_fragment, container,
				false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		viewPager = (ViewPager) view
				.findViewById(ViewIds.index_shop_fragment_viewPager);
		// Found here as a LinearLayout, but updateSelectedTab casts its parent to
		// HorizontalScrollView, so the layout must place this view directly inside one.
		navContainer = (LinearLayout) view.findViewById(ViewIds.viewgroup);

		// The pages are nested fragments, so they are handed the child FragmentManager of this
		// fragment rather than the activity's.
		pagerAdapter = new ShopPagerAdapter(this, getChildFragmentManager());
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(this);

		addNavButtons();

	}

	@SuppressLint("NewApi")
	private void addNavButtons() {
		ViewPager.LayoutParams layoutParams = new ViewPager.LayoutParams();
		layoutParams.width = ViewPager.LayoutParams.WRAP_CONTENT;
		layoutParams.height = ViewPager.LayoutParams.WRAP_CONTENT;

		for (int i = 0; i < AppState.getInstance().newsNavs.size(); i++) {
			String name = AppState.getInstance().newsNavs.get(i).getName();

			NavTabView navView = new NavTabView(getActivity());
			// A tab is as wide as its label's measured pixel width plus the shop_nav_text_width
			// dimension; e.g. a 60 px label with a 40 px extra makes a 100 px tab.
			int fontWidth = (int) navView.getPaint().measureText(name);
			navView.setLayoutParams(new LinearLayout.LayoutParams(
					(int) (fontWidth + getResources().getDimension(
							DimenRes.shop_nav_text_width)),
					(int) getResources().getDimension(
							DimenRes.shop_nav_text_height)));
			navView.setText(name);
			navView.setGravity(Gravity.CENTER);
			navView.setTextSize(16);
			navView.setOnClickListener(this);

			// The first tab starts highlighted because the pager opens on page 0; later selections
			// are recoloured by updateSelectedTab.
			if (i == 0) {
				navView.setTextColor(getResources().getColor(
						ColorRes.nav_text_selected));
				navView.setBackgroundResource(DrawableRes.shop_nav_press);
			} else {
				navView.setTextColor(getResources().getColor(ColorRes.nav_text));
				navView.setBackgroundResource(android.R.color.transparent);
			}

			navContainer.addView(navView);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int index) {
		setViewPagerTouchMode(index);

		updateSelectedTab(index);
	}

	@SuppressLint("NewApi")
	private void updateSelectedTab(int index) {
		FrameLayout.LayoutParams navParams = null;
		// Fixes the strip's layout width to its measured width and centres it vertically, so the
		// scroll view holds a row exactly as wide as the tabs.
		navContainer.measure(navContainer.getMeasuredWidth(),
				ViewGroup.LayoutParams.MATCH_PARENT);
		navParams = new FrameLayout.LayoutParams(navContainer.getMeasuredWidth(),
				FrameLayout.LayoutParams.MATCH_PARENT);
		navParams.gravity = Gravity.CENTER_VERTICAL;
		navContainer.setLayoutParams(navParams);

		int totalWidth = 0;
		int selectedIndexWidth = 0;
		// One pass both recolours the tabs and sums widths: selectedIndexWidth adds only the tabs
		// left of the new index, giving the selected tab's left edge, while totalWidth adds every
		// tab.
		for (int i = 0; i < navContainer.getChildCount(); i++) {
			NavTabView btn = (NavTabView) navContainer.getChildAt(i);
			int childWidth = btn.getMeasuredWidth();

			if (i < index) {
				selectedIndexWidth += childWidth;
			}
			totalWidth += childWidth;

			if (index != i) {
				btn.setTextColor(getResources().getColor(ColorRes.nav_text));
				btn.setBackgroundResource(android.R.color.transparent);
			} else {
				btn.setTextColor(getResources().getColor(
						ColorRes.nav_text_selected));
				btn.setBackgroundResource(DrawableRes.shop_nav_press);
			}
		}

		// Width of the tab just left of the selection; it stays 0 when the first or the last tab
		// is selected.
		int beforWidth = 0;
		int indexWidth = navContainer.getChildAt(index).getMeasuredWidth();
		if (index > 0 && index != navContainer.getChildCount() - 1) {
			beforWidth = navContainer.getChildAt(index - 1).getMeasuredWidth();
		}

		int selectWidth = selectedIndexWidth;
		int screenWidth = getActivity().getWindowManager().getDefaultDisplay()
				.getWidth();
		// Scroll so that the selected tab ends up centred on screen.
		selectWidth = selectWidth - (screenWidth - indexWidth) / 2;
		// When moving right, the strip scrolls once the widths up to and including the selected
		// tab and its left neighbour reach half the screen; otherwise it scrolls once the width
		// from the selected tab to the end reaches half. Either way it also requires
		// NetworkUtils.isConnected().
		if (selectedIndex < index) {
			if (indexWidth + selectedIndexWidth + beforWidth >= screenWidth / 2) {
				if (NetworkUtils.isConnected()) {
					((HorizontalScrollView) navContainer.getParent())
							.setScrollX(selectWidth);
				}
			}
		} else {
			if ((totalWidth - selectedIndexWidth) >= screenWidth / 2) {
				if (NetworkUtils.isConnected()) {
					((HorizontalScrollView) navContainer.getParent())
							.setScrollX(selectWidth);
				}
			}
		}

		// Stored only after the scroll decision, so the next call compares against this selection.
		selectedIndex = index;
	}

	@Override
	public void onClick(View v) {
		// Finds the tapped tab by object identity; setCurrentItem then changes the page, and the
		// page change triggers onPageSelected, which does the highlighting and scrolling.
		for (int i = 0; i < navContainer.getChildCount(); i++) {
			NavTabView btn = (NavTabView) navContainer.getChildAt(i);
			if (btn == v) {
				viewPager.setCurrentItem(i);
				break;
			}
		}
	}

	@Override
	protected String getTitleText() {
		return getString(ResourceIds.nav_indexAC);
	}

	@Override
	protected boolean isLeftButtonShown(Button button) {
		boolean result = false;
		// The left button is shown, and goes back through the activity, only for the four main
		// styles listed; for any other style it stays hidden and the method returns false.
		if (AppState.getInstance().appConfig.getMain_style().equals(
				AppConfig.MainStyle.STYLE_BIGSCREEN.getName())
				|| AppState.getInstance().appConfig.getMain_style().equals(
						AppConfig.MainStyle.STYLE_Furniture.getName())
				|| AppState.getInstance().appConfig.getMain_style().equals(
						AppConfig.MainStyle.STYLE_Color.getName())
				|| AppState.getInstance().appConfig.getMain_style().equals(
						AppConfig.MainStyle.STYLE_Colorful.getName())) {
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					getActivity().onBackPressed();
				}
			});
			result = true;
		}
		return result;
	}
}
