/* Stand-in for the arad pull-to-refresh base view: holds the refreshable view and its listeners. */
package com.beanu.arad.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public abstract class e<V extends View> extends LinearLayout {
	private final V refreshableView;
	private j<V> refreshListener;
	private boolean refreshing;

	public e(Context context, AttributeSet attrs) {
		super(context, attrs);
		refreshableView = createRefreshableView(context, attrs);
		addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	protected abstract V createRefreshableView(Context context, AttributeSet attrs);

	public V getRefreshableView() {
		return refreshableView;
	}

	/**
	 * Ignored here: no indicator is ever shown, whereas the library adds or removes its pull
	 * indicator views.
	 */
	public void setShowIndicator(boolean show) {
	}

	public void setOnRefreshListener(j<V> listener) {
		refreshListener = listener;
	}

	public boolean isRefreshing() {
		return refreshing;
	}

	/** Refresh complete. */
	public void j() {
		refreshing = false;
	}

	/** Starts refreshing, as a pull would. */
	public void k() {
		refreshing = true;
		if (refreshListener != null) {
			refreshListener.a(this);
		}
	}
}
