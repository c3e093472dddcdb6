/*
 * Holds the news tabs: a ViewPager with one list page per category from the navigation loader. The
 * fragment is retained and starts the category load in onCreate, before its view exists.
 * onViewCreated wraps the loader's category list in a NewsPagerAdapter. When loader 0 reports
 * back, onDataUpdated tells the adapter to rebuild its pages. Each page selection passes the
 * position to setViewPagerTouchMode.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.news;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.ViewPagerTouchFragment;
import com.zx.jiancaijiaoyiwang20140715000004.entity.AppConfig;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;

import unnamed.DataListener;
import unnamed.ToastUtil;
import unnamed.NewsNavLoader;

/**
 * 资讯
 */
public class NewsFragment extends ViewPagerTouchFragment implements DataListener {

    NewsNavLoader presenter;
    NewsPagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because the instance is retained, the loader and its loaded categories survive
        // configuration changes, and load runs only when the fragment is first created.
        setRetainInstance(true);
        presenter = new NewsNavLoader(this);
        presenter.load();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.index_news_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewPager viewPager = (ViewPager) view.findViewById(ViewIds.index_news_fragment_viewPager);

        // The adapter is built over presenter.getNavs(). Page count and titles come from that list
        // and are refreshed when onDataUpdated calls notifyDataSetChanged.
        pagerAdapter = new NewsPagerAdapter(getChildFragmentManager(), presenter.getNavs());
        viewPager.setAdapter(pagerAdapter);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Touch handling is updated for each newly selected page.
                setViewPagerTouchMode(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });

    }

    @Override
    public void onDataUpdated(int loaderId) {
        // Only loader id 0, the category list, triggers a page refresh.
        if (loaderId == 0) {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError2(String error) {
        ToastUtil.show(getActivity(), error);
    }

    @Override
    protected String getTitleText() {
        return getString(ResourceIds.nav_indexF);
    }

    @Override
    protected boolean isLeftButtonShown(Button btn) {

        // A back button is shown only for the BIGSCREEN, Furniture, Color and Colorful main
        // styles. For any other style it returns false and no listener is attached.
        if (AppState.getInstance().appConfig.getMain_style().equals(AppConfig.MainStyle.STYLE_BIGSCREEN.getName())
                || AppState.getInstance().appConfig.getMain_style().equals(AppConfig.MainStyle.STYLE_Furniture.getName()) ||
                AppState.getInstance().appConfig.getMain_style().equals(AppConfig.MainStyle.STYLE_Color.getName()) ||
                AppState.getInstance().appConfig.getMain_style().equals(AppConfig.MainStyle.STYLE_Colorful.getName())) {

            btn.setOnClickListener(new View.OnClickListener() {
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
