/*
 * Activity base that asks for the next page when list scrolling reaches the adapter's last item.
 * It answers the AdapterCallback queries through abstract hooks. The subclass must register this
 * as its list's OnScrollListener and supply the adapter, the load call, and the more-data and
 * refreshing flags. It also records whether the list is currently flinging.
 */
package com.zx.jiancaijiaoyiwang20140715000004.base.core;

import android.widget.AbsListView;
import android.widget.BaseAdapter;

import unnamed.AdapterCallback;

public abstract class MyLoadMoreActivity extends MyActivity implements
		AbsListView.OnScrollListener, AdapterCallback {

	protected int lastVisibleItem;
	private boolean isFling = false;

	@Override
	public boolean canLoadMore() {
		return hasMore();  //直接返回是否还有更多的数据
	}

	@Override
	public boolean isRefreshing() {
		return isRefreshingNow();
	}

	public boolean isFling() {
		return isFling;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Example: first 10 and 5 visible give 15, which matches a 15-item adapter, and 15 >= 15 -
		// 1, so loadMore runs. Nothing here blocks repeated calls while these conditions stay true
		// across scroll callbacks.
		lastVisibleItem = firstVisibleItem + visibleItemCount;
		if (lastVisibleItem == getAdapter().getCount() //到达adapter最后一项
				&& canLoadMore()                     //可以加载更多
				&& visibleItemCount != 0             //可视化项不等于0
				&& (firstVisibleItem + visibleItemCount) >= totalItemCount -1 ) { //开始位置+可视化项 大于等于 总列表项-1
			loadMore();
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// isFling is true only during a fling, and false when idle or during touch scrolling.
		if(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING){
			isFling = true;
		}else {
			isFling = false;
		}
	}

	protected abstract void loadMore();

	protected abstract boolean hasMore();

	protected abstract boolean isRefreshingNow();

	protected abstract BaseAdapter getAdapter();
}
