/*
 * List fragment base on top of SimpleActionBarFragment that asks for the next page once scrolling
 * reaches or passes the list adapter's last item. Subclasses supply the load call and the
 * more-data and refreshing flags, and must register this as the list's OnScrollListener.
 */
package com.zx.jiancaijiaoyiwang20140715000004.base.core;

import android.widget.AbsListView;

import unnamed.AdapterCallback;

/**
 * 便捷的加载更多的ListFragment, 继承自
 * {@link com.zx.jiancaijiaoyiwang20140715000004.base.core.SimpleActionBarFragment}
 * <br>
 * 定义一些可能需要申明的方法。
 *
 */
public abstract class SimpleLoadMoreListFragment extends
        SimpleActionBarFragment implements AbsListView.OnScrollListener, AdapterCallback {

    protected int lastVisibleItem;

    @Override
    public boolean canLoadMore() {
        return hasMore();
    }

    @Override
    public boolean isRefreshing() {
        return isRefreshingNow();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        lastVisibleItem = firstVisibleItem + visibleItemCount;
        // The >= comparison lets a position past the adapter count still qualify, as with a footer
        // row. Example: first 11 and 5 visible give 16; against a 15-item adapter and a total of
        // 16, both checks pass and loadMore runs if hasMore is true. No loading flag is checked
        // here.
        if (lastVisibleItem >= getListAdapter().getCount() //到达adapter最后一项
                && canLoadMore()                     //可以加载更多
                && visibleItemCount != 0             //可视化项不等于0
                && (firstVisibleItem + visibleItemCount) >= totalItemCount -1 ) { //开始位置+可视化项 大于等于 总列表项-1
            loadMore();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    protected abstract void loadMore();

    protected abstract boolean hasMore();

    protected abstract boolean isRefreshingNow();
}
