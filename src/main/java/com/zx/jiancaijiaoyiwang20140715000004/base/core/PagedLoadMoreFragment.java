/*
 * Fragment base that starts a next-page load when a list scrolls to within one row of its end. The
 * load is gated by subclass hooks for the loading and more-data states. Unlike the activity and
 * list-fragment variants, it checks isLoadingNow rather than comparing against an adapter count.
 */
package com.zx.jiancaijiaoyiwang20140715000004.base.core;

import android.widget.AbsListView;

import unnamed.AdapterCallback;

/**
 * 底层的加载更多的Fragment。 继承自
 * {@link com.zx.jiancaijiaoyiwang20140715000004.base.core.ViewPagerTouchFragment}
 * 
 * 主要功能: 
 * 1、实现OnScrollListener，实现判断是否滑动到最后
 * 一项，再进一步判断是否满足加载新数据的条件，如果满足，则调用加载方法。此类的使用者需
 * 在自己的onActivityCreated()方法中绑定监听器事件<br>
 * <code>
 * list.setOnScrollListener(this);
 * </code> 2、抽象接口定义判断数据是否可以进行加载更多的规则。
 */
public abstract class PagedLoadMoreFragment extends ViewPagerTouchFragment
		implements AbsListView.OnScrollListener, AdapterCallback {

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
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Example: first 20 and 6 visible give 26, and a total of 27 gives 26 >= 26. With no load
		// running and more data available, loadMore fires one row before the end. isLoadingNow
		// keeps the frequent onScroll callbacks from starting a second load.
		lastVisibleItem = firstVisibleItem + visibleItemCount;
		if (!isLoadingNow() 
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

	protected abstract boolean isLoadingNow();
}
