/*
 * Shows a row of text tabs, one per entry in AppState's newsNavs, above a ViewPager whose pages
 * come from ShopNavPagerAdapter. Tapping a tab moves the pager to that index. Each page change,
 * from a tap or a swipe, recolors the tabs and may scroll the enclosing HorizontalScrollView so
 * the selected tab is centered. selectedIndex remembers the previous page so updateNavSelection
 * can tell a forward move from a backward one. Tab order in the container must match page order in
 * the adapter, because both directions map by index.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Display;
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

public class ShopNavFragment extends ViewPagerTouchFragment  implements ViewPager.OnPageChangeListener, View.OnClickListener {

    private ShopNavPagerAdapter pagerAdapter;
    private ViewPager viewPager;
    private ViewGroup navContainer;
    private int selectedIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment instance is kept across configuration changes, so fields such as
        // selectedIndex survive while the view is rebuilt.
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
        // Cast to LinearLayout, so the layout must use one for this id. Its parent must be a
        // HorizontalScrollView for the scroll in updateNavSelection.
        navContainer = (LinearLayout) view.findViewById(ViewIds.viewgroup);

        pagerAdapter = new ShopNavPagerAdapter(this, getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(this);

        // Tabs are built after the adapter is set, and the first tab starts highlighted to match
        // page 0.
        buildNavItems();
    }

    @SuppressLint("NewApi")
    private void buildNavItems() {
        ViewPager.LayoutParams params = new ViewPager.LayoutParams();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        for(int i =0; i<AppState.getInstance().newsNavs.size();i++) 
        {
        	String title = AppState.getInstance().newsNavs.get(i).getName();

        	NavTabView tab = new NavTabView(getActivity());
        	
        	// The width is the measured title text plus a fixed padding dimension, so each tab
        	// fits its title. For example, 64 px of text plus a 30 px dimension gives a 94 px tab.
        	int width =(int) ((int) tab.getPaint().measureText(title) + getResources().getDimension(DimenRes.shop_nav_text_width)); 
            // The height comes from one dimension resource shared by every tab.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width,	(int)getResources().getDimension(DimenRes.shop_nav_text_height));
            tab.setLayoutParams(lp);
            tab.setText(title);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(16);
            // All tabs share this fragment as click listener, and onClick tells them apart by
            // their position in the container.
            tab.setOnClickListener(this);
            // Only the first tab starts selected, with colors from resources; updateNavSelection
            // later recolors with Color.BLACK and Color.RED.
            if (i == 0) {
                tab.setTextColor(getResources().getColor(ColorRes.nav_text_selected));
                tab.setBackgroundResource(DrawableRes.shop_nav_press);
            } else {
                tab.setTextColor(getResources().getColor(ColorRes.nav_text));
                tab.setBackgroundResource(android.R.color.transparent);
            }

            navContainer.addView(tab);
        }
    }

    public void onPageScrollStateChanged(int state) {
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageSelected(int position) {
    	// Passes the new page to the base class's touch mode before the tabs are updated.
    	setViewPagerTouchMode(position);
    	
        updateNavSelection(position);
    }

    @SuppressLint("NewApi")
    private void updateNavSelection(int position) {
    	// Re-measures the container and fixes its width to the measured width. FrameLayout params
    	// fit because HorizontalScrollView extends FrameLayout.
    	navContainer.measure(navContainer.getMeasuredWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(navContainer.getMeasuredWidth(),
        		ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        navContainer.setLayoutParams(layoutParams);
        int width = 0;
        int currWidth = 0;
        // One pass sums the total tab width and the widths of the tabs before the selected one
        // (its left edge), and recolors every tab.
        for (int i = 0; i < navContainer.getChildCount(); i++) 
        {
            NavTabView tab = (NavTabView) navContainer.getChildAt(i);
            
            int measuredWidth = tab.getMeasuredWidth();
            if(i < position)
            	currWidth += measuredWidth;
            
            width += measuredWidth;
            
            if (position != i) 
            {
                tab.setTextColor(Color.BLACK);
                tab.setBackgroundResource(android.R.color.transparent);
            } 
            else 
            {
                tab.setTextColor(Color.RED);
                tab.setBackgroundResource(DrawableRes.shop_nav_press);
            }
        }
        
        // Fails if position is at or past the tab count, so the pager must have no more pages than
        // there are tabs.
        int currMeasuredWidth = navContainer.getChildAt(position).getMeasuredWidth();
        int pre = 0;
        // pre is the previous tab's width, left at 0 for the first and last tab.
        if(position > 0 && position != (navContainer.getChildCount()-1))
        {
        	pre = navContainer.getChildAt(position-1).getMeasuredWidth();
        }
        
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        int displayWidth = display.getWidth();
        
        // Scroll so that the selected tab sits in the middle of the screen
        int fixWidth = (displayWidth - currMeasuredWidth)/2;
        // Example: a 1080 screen and a 200 wide tab starting at 900 give fixWidth 440 and scrollX
        // 460, which puts the tab's center at 1000-460 = 540. The scroll view clamps a negative
        // result to 0.
        int scrollX = currWidth - fixWidth;

        
        int gotoX = 0;
        if(selectedIndex < position)//向后
        {
        	// Moving forward, gotoX is the selected tab's right edge plus the previous tab's
        	// width. The scroll happens only if that reaches half the screen and the network is
        	// connected.
        	gotoX = currWidth + currMeasuredWidth + pre;
        	
        	if(gotoX >= displayWidth/2 && NetworkUtils.isConnected())
        		((HorizontalScrollView)navContainer.getParent()).setScrollX(scrollX);
        }
        else
        {
        	// Moving back or staying, gotoX is the width from the selected tab's left edge to the
        	// end of the row, and the same half-screen and network checks gate the scroll.
        	gotoX = width - currWidth;
        	if(gotoX >= displayWidth/2 && NetworkUtils.isConnected())
        		((HorizontalScrollView)navContainer.getParent()).setScrollX(scrollX);
        }

        // Stored last so the next call compares against this page.
        selectedIndex = position;
    }

	/**
	 * Finds the tapped view's index by identity and moves the pager there; onPageSelected then
	 * does the recoloring and scrolling.
	 */
	public void onClick(View v) {
		for(int i=0;i<navContainer.getChildCount();i++)
		{
			NavTabView tab = (NavTabView) navContainer.getChildAt(i);
			if(tab==v)
			{
				viewPager.setCurrentItem(i);
				break;
			}
		}
	}

	@Override
	protected String getTitleText() {
		return getString(ResourceIds.nav_indexH);
	}

	@Override
	protected boolean isLeftButtonShown(Button leftButton) {
		// Uses the same four main styles as the banner screen to decide whether the left button is
		// wired to back navigation and reported as shown.
		if (AppState.getInstance().appConfig.getMain_style().equals(AppConfig.MainStyle.STYLE_BIGSCREEN.getName())
				|| AppState.getInstance().appConfig.getMain_style().equals(AppConfig.MainStyle.STYLE_Furniture.getName())
				|| AppState.getInstance().appConfig.getMain_style().equals(AppConfig.MainStyle.STYLE_Color.getName())
				|| AppState.getInstance().appConfig.getMain_style().equals(AppConfig.MainStyle.STYLE_Colorful.getName())) {
			leftButton.setOnClickListener(
					new NavBackClickListener(this)
			);
			return true;
		}
		return false;
	}
}
