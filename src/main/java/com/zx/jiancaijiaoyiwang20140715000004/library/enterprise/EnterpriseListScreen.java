/*
 * Shows the enterprise list as two tabs over a ViewPager: tab 1 holds the company page and tab 2
 * the recommended page. Each tab's RadioButton id is its page position plus one. The two listeners
 * translate in each direction, so choosing a tab moves the pager and swiping the pager checks the
 * tab. The left button appears only for four main styles, and then it goes back.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.enterprise;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.ViewPagerTouchFragment;
import com.zx.jiancaijiaoyiwang20140715000004.entity.AppConfig;

import unnamed.SparseFragmentPagerAdapter;

/** The enterprise list module: company and recommended tabs, kept in step with the pager. */
public class EnterpriseListScreen extends ViewPagerTouchFragment {
    private RadioGroup tabGroup;
    private ViewPager pager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.enterprise_fragment, container, false);
        tabGroup = (RadioGroup) view.findViewById(ViewIds.lyTabTitle);
        int[] titles = {ResourceIds.enterprise_company, ResourceIds.enterprise_recommend};
        for (int i = 0; i < titles.length; i++) {
            RadioButton tab = (RadioButton) inflater.inflate(LayoutRes.enterprise_title_item, tabGroup, false);
            // Ids start at 1, not 0, so that checkedId - 1 is the page position: tab id 2 is page
            // 1, the recommended list.
            tab.setId(i + 1);
            tab.setText(titles[i]);
            tabGroup.addView(tab);
        }
        // Keys are pager positions: 0 is the company list and 1 the recommended one.
        SparseArray<Fragment> pages = new SparseArray<Fragment>();
        pages.put(0, EnterpriseListPage.newInstance(false));
        pages.put(1, EnterpriseListPage.newInstance(true));
        pager = (ViewPager) view.findViewById(ViewIds.fragment_container);
        pager.setAdapter(new SparseFragmentPagerAdapter(getChildFragmentManager(), pages));
        // Checked before the listener is attached, so this first check moves nothing; the pager
        // starts at page 0 anyway.
        tabGroup.check(1);
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                pager.setCurrentItem(checkedId - 1);
            }
        });
        pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // This fires onCheckedChanged, which sets the same page again. ViewPager's
                // setCurrentItem on the page already shown returns without a new onPageSelected,
                // so the two listeners do not loop.
                tabGroup.check(position + 1);
                setViewPagerTouchMode(position);
            }
        });
        return view;
    }

    @Override
    protected String getTitleText() {
        return getResources().getString(ResourceIds.nav_indexB);
    }

    @Override
    protected boolean isLeftButtonShown(Button button) {
        // Reads the app-wide main style. The back button is shown and wired to onBackPressed only
        // for the four styles below; otherwise it gets no listener.
        String style = AppState.getInstance().appConfig.getMain_style();
        if (AppConfig.MainStyle.STYLE_BIGSCREEN.getName().equals(style)
                || AppConfig.MainStyle.STYLE_Furniture.getName().equals(style)
                || AppConfig.MainStyle.STYLE_Color.getName().equals(style)
                || AppConfig.MainStyle.STYLE_Colorful.getName().equals(style)) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });
            return true;
        }
        return false;
    }
}
