/*
 * Activity counterpart of PullToRefreshFragment. In onCreate it sets the same list layout as
 * content, adds the loading footer to the inner ListView and hides it. It offers the same
 * progress, content and footer helpers around a loading flag. Subclasses must call super.onCreate
 * before touching listView or footerView, since both are created there.
 */
package com.zx.jiancaijiaoyiwang20140715000004.base.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.beanu.arad.pulltorefresh.PullToRefreshListView;
import com.zx.jiancaijiaoyiwang20140715000004.AnimRes;
import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;

public class PullToRefreshListActivity extends MyActivity {

	protected PullToRefreshListView listView;

	protected TextView emptyView;
	protected ProgressBar progressBar;

	protected boolean loading;
	protected View footerView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The content view must be set before the findViewById calls below, which look up views
		// inside it.
		setContentView(LayoutRes.listview_layout);

		emptyView = (TextView) findViewById(ViewIds.empty);

		this.progressBar = (ProgressBar) findViewById(ViewIds.progressbar);

		listView = (PullToRefreshListView) findViewById(ViewIds.listView);
		listView.setShowIndicator(false);

		footerView = LayoutInflater.from(this).inflate(
				LayoutRes.listview_footer_layout, null);
		// The footer is added before a subclass can set an adapter, which older ListView versions
		// require.
		getListView().addFooterView(footerView);

		getListView().setHeaderDividersEnabled(false); //最顶部的divider不显示

		// The footer starts hidden and loading starts false, so only showFooterLoading sets the
		// flag.
		hideFooter();
	}

	protected ListView getListView() {
		return listView.getRefreshableView();
	}

	/**
	 * Only the progress bar and list swap visibility; emptyView is left to subclasses.
	 */
	protected void showContent() {
		this.progressBar.setVisibility(View.GONE);
		this.listView.setVisibility(View.VISIBLE);
	}

	protected void showProgress() {
		this.progressBar.setVisibility(View.VISIBLE);
		this.listView.setVisibility(View.GONE);
	}

	protected void showFooterLoading() {
		// 加载中....
		((TextView) footerView.findViewById(ViewIds.listview_footer))
				.setVisibility(View.VISIBLE);
		((TextView) footerView.findViewById(ViewIds.listview_footer))
				.setText(getString(ResourceIds.loading));

		// 中间的加载动画
		footerView.findViewById(ViewIds.refresh).setVisibility(View.VISIBLE);
		footerView.findViewById(ViewIds.refresh).startAnimation(
				AnimationUtils.loadAnimation(this, AnimRes.refresh));

		// Stays true until hideFooter runs, so subclasses can test it to skip a second load.
		loading = true;
	}

	protected void hideFooter() {
		footerView.findViewById(ViewIds.refresh).setVisibility(View.GONE);
		// clearAnimation stops the animation started in showFooterLoading; GONE alone does not
		// remove it.
		footerView.findViewById(ViewIds.refresh).clearAnimation();
		footerView.findViewById(ViewIds.listview_footer).setVisibility(
				View.GONE);
		loading = false;
	}

}
