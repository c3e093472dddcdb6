/*
 * Fragment base that inflates a list layout holding a pull-to-refresh list, a progress bar and an
 * empty text view, and adds a loading footer to the inner ListView. Subclasses switch between the
 * progress bar and the list with showProgress and showContent. They show or hide the footer
 * animation with showFooterLoading and hideFooter, which also set and clear the loading flag.
 * TypeListFragment reads that flag to avoid overlapping next-page loads.
 */
package com.zx.jiancaijiaoyiwang20140715000004.base.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.beanu.arad.pulltorefresh.PullToRefreshListView;
import com.zx.jiancaijiaoyiwang20140715000004.AnimRes;
import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;

public class PullToRefreshFragment extends ViewPagerTouchFragment {

    /**
     * Added once as a footer of the inner ListView. Later calls toggle only its children, so the
     * footer row itself stays in the list.
     */
    protected View footerView;
    protected PullToRefreshListView listView;

    protected TextView emptyView;
    protected ProgressBar progressBar;

    /**
     * True from showFooterLoading until hideFooter; it starts false because onCreateView ends by
     * calling hideFooter.
     */
    protected boolean loading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(LayoutRes.listview_layout, container, false);

        emptyView = (TextView) root.findViewById(ViewIds.empty);

        progressBar = (ProgressBar) root.findViewById(ViewIds.progressbar);

        listView = (PullToRefreshListView)root.findViewById(ViewIds.listView);
        listView.setShowIndicator(false);

        // Added during view creation, so the footer is in place before subclasses set an adapter
        // in onActivityCreated, as older ListView versions require.
        footerView = inflater.inflate(LayoutRes.listview_footer_layout, null);
        getListView().addFooterView(footerView);

        getListView().setHeaderDividersEnabled(false); //最顶部的divider不显示

        hideFooter();

        return root;
    }

    /**
     * The inner ListView of the pull-to-refresh wrapper; footers and adapters go on this, not on
     * the wrapper.
     */
    protected ListView getListView() {
        return listView.getRefreshableView();
    }

    /**
     * Only the progress bar and the list swap visibility; emptyView is never toggled here.
     */
    protected void showContent() {
        progressBar.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    protected void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
    }

    //加载更多
    protected void showFooterLoading() {
        //加载中....
        ((TextView) footerView.findViewById(ViewIds.listview_footer)).setVisibility(View.VISIBLE);
        ((TextView) footerView.findViewById(ViewIds.listview_footer)).setText(getString(ResourceIds.loading));

        //中间的加载动画
        footerView.findViewById(ViewIds.refresh).setVisibility(View.VISIBLE);
        footerView.findViewById(ViewIds.refresh).startAnimation(
                AnimationUtils.loadAnimation(getActivity(), AnimRes.refresh));

        loading = true;
    }

    protected void hideFooter() {
        footerView.findViewById(ViewIds.refresh).setVisibility(View.GONE);
        // clearAnimation stops the animation started in showFooterLoading, since making the view
        // GONE does not remove it.
        footerView.findViewById(ViewIds.refresh).clearAnimation();
        footerView.findViewById(ViewIds.listview_footer).setVisibility(View.GONE);
        loading = false;
    }
}
