package com.zx.jiancaijiaoyiwang20140715000004.base.support.swipelistveiw;

/** Hears a tap on a row of a SwipeListView. */
public interface SwipeItemClickListener {
	void onItemClick(int position);
}
