package com.zx.jiancaijiaoyiwang20140715000004.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

/** A vertical list inside a scroll view: one child a row of the adapter; each row's id is its position. */
public class LinearLayoutForListView extends LinearLayout {
	private BaseAdapter adapter;
	private OnClickListener rowListener;

	public LinearLayoutForListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setAdapter(BaseAdapter adapter) {
		this.adapter = adapter;
		bindRows();
	}

	/** Each row gets this listener. */
	public void setOnclickLinstener(OnClickListener listener) {
		rowListener = listener;
		bindRows();
	}

	private void bindRows() {
		removeAllViews();
		if (adapter == null) {
			return;
		}
		for (int i = 0; i < adapter.getCount(); i++) {
			View row = adapter.getView(i, null, this);
			row.setId(i);
			if (rowListener != null) {
				row.setOnClickListener(rowListener);
			}
			addView(row);
		}
	}
}
