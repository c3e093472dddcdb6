/*
 * Shows a paged video list with a swipeable header of featured videos above it, both backed by
 * lists held in one VideoListLoader. The loader is created and asked to reload in onCreate, and
 * onActivityCreated then builds the header and list adapters over the loader's lists. When the
 * loader reports through onDataUpdated, both adapters are told to refresh. The fragment is the
 * list's scroll listener, and loadMore and hasMore pass paging on to the loader. A row tap or a
 * header page tap opens VideoPlayActivity with that video's id.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.video;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.viewpagerindicator.CirclePageIndicator;
import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.SimpleLoadMoreListFragment;
import com.zx.jiancaijiaoyiwang20140715000004.entity.AppConfig;

import unnamed.DataListener;
import unnamed.VideoListAdapter;
import unnamed.VideoListLoader;
import unnamed.VideoPagerAdapter;

public class VideoFragment extends SimpleLoadMoreListFragment implements DataListener {
    VideoListLoader presenter;
    private VideoListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loader reports back through DataListener, so loaded pages and errors arrive in
        // onDataUpdated and onError2.
        presenter = new VideoListLoader((DataListener) this);
        presenter.reload();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Removes any adapter so that initHeader can add the header view before the real adapter
        // is set, because on older Android versions ListView rejects addHeaderView once an adapter
        // is attached.
        setListAdapter(null);
        initHeader();
        // Built over presenter.getVideos(); onDataUpdated later calls notifyDataSetChanged so new
        // pages show up as rows.
        adapter = new VideoListAdapter(getActivity(), presenter.getVideos());
        setListAdapter(adapter);
        getListView().setOnScrollListener(this);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Position 0 is the header view
        if (position < 1) {
            return;
        }
        Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
        intent.putExtra("videoId", presenter.getVideos().get(position - 1).getId());
        startActivity(intent);
    }

    @Override
    protected void loadMore() {
        presenter.nextPage();
    }

    @Override
    protected boolean hasMore() {
        return presenter.hasMorePages();
    }

    @Override
    protected boolean isRefreshingNow() {
        return false;
    }

    @Override
    public void onDataUpdated(int type) {
        // Only type 0 is handled, and other update types are ignored. The adapters can still be
        // null if data arrives before onActivityCreated, because reload already starts in
        // onCreate, so each refresh is guarded.
        if (type == 0) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            if (headerAdapter != null) {
                headerAdapter.notifyDataSetChanged();
                // Shows the first featured title to match the pager's initial page, since
                // onPageSelected only runs when the page changes.
                if (presenter.getAdvVideos().size() > 0) {
                    headerTitleView.setText(presenter.getAdvVideos().get(0).getTitle());
                }
            }
        }
    }

    @Override
    public void onError2(String msg) {
    }

    private View headerView;
    private VideoPagerAdapter headerAdapter;
    TextView headerTitleView;

    private void initHeader() {
        headerView = LayoutInflater.from(getActivity()).inflate(LayoutRes.video_header_fragment, null);
        ViewPager viewPager = (ViewPager) headerView.findViewById(ViewIds.video_header_viewpager);
        headerAdapter = new VideoPagerAdapter(getChildFragmentManager(), getActivity(), presenter.getAdvVideos());
        viewPager.setAdapter(headerAdapter);
        CirclePageIndicator indicator = (CirclePageIndicator) headerView.findViewById(ViewIds.video_header_indicator);
        indicator.setViewPager(viewPager);
        headerTitleView = (TextView) headerView.findViewById(ViewIds.video_header_title);
        // The listener goes on the indicator because setViewPager makes the indicator the pager's
        // own page listener, and the indicator passes page changes on to this listener.
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the title in step with the visible page; position indexes getAdvVideos
                // directly.
                headerTitleView.setText(presenter.getAdvVideos().get(position).getTitle());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // This runs while no adapter is set, because onActivityCreated cleared it first.
        getListView().addHeaderView(headerView);
    }

    @Override
    protected String getTitleText() {
        return getString(ResourceIds.nav_indexAD);
    }

    @Override
    protected boolean isLeftButtonShown(Button button) {
        // The back button is wired to the activity's back press and shown only when the configured
        // main style is one of these four. Otherwise this returns false and attaches no listener.
        if (AppState.getInstance().appConfig.getMain_style().equals
                (AppConfig.MainStyle.STYLE_BIGSCREEN.getName()) ||
                AppState.getInstance().appConfig.getMain_style().equals
                        (AppConfig.MainStyle.STYLE_Furniture.getName()) ||
                AppState.getInstance().appConfig.getMain_style().equals
                        (AppConfig.MainStyle.STYLE_Color.getName()) ||
                AppState.getInstance().appConfig.getMain_style().equals
                        (AppConfig.MainStyle.STYLE_Colorful.getName())) {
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
