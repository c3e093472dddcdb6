/* Stand-in for the arad pull-to-refresh list. */
package com.beanu.arad.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * Unlike the library, this list has no touch handling: a pull never starts a refresh, and only a
 * call to k() does.
 */
public class PullToRefreshListView extends e<ListView> {
	private h lastItemListener;

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int first, int visible, int total) {
				if (lastItemListener != null && total > 0 && first + visible >= total) {
					lastItemListener.a_();
				}
			}
		});
	}

	@Override
	protected ListView createRefreshableView(Context context, AttributeSet attrs) {
		ListView list = new ListView(context);
		list.setId(android.R.id.list);
		// the pull indicator sits in the list as its first header, as in the library
		android.widget.FrameLayout indicator = new android.widget.FrameLayout(context);
		list.addHeaderView(indicator, null, false);
		return list;
	}

	public void setOnLastItemVisibleListener(h listener) {
		lastItemListener = listener;
	}
}
