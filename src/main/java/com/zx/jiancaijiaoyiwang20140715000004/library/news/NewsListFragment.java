/*
 * Shows one news category as a pull-to-refresh list, with a slide-image header on the first tab
 * only. newInstance stores the category id and tab position as arguments. onCreate builds the list
 * loader from them and turns slides on only for position 0. onActivityCreated adds the header,
 * registers this fragment for refresh and last-item events, binds the adapters to the loader's
 * lists and, unless restoreState returns a non-zero value, starts the first load. Loader results
 * come back to onDataUpdated, which refreshes the list and, when slides were requested, the header
 * pager and its title.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.news;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.beanu.arad.pulltorefresh.e;
import com.beanu.arad.pulltorefresh.h;
import com.beanu.arad.pulltorefresh.j;
import com.viewpagerindicator.CirclePageIndicator;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.PullToRefreshFragment;
import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;

import unnamed.ActivityTransition;
import unnamed.DataListener;
import unnamed.NewsAdapter;
import unnamed.NewsListLoader;
import unnamed.NewsSlidePagerAdapter;

/**
 * 资讯列表
 * 
 */
public class NewsListFragment extends PullToRefreshFragment implements
		DataListener, h,
		j<ListView> {

	NewsListLoader presenter;
	private NewsAdapter listAdapter;
	private NewsSlidePagerAdapter headerPagerAdapter;
	TextView headerTitle;
	/**
	 * The tab index from the arguments. Zero selects the slide header and the two-row item offset
	 * used on click.
	 */
	int position;

	public static NewsListFragment newInstance(String id, int position) {
		Bundle b = new Bundle();
		b.putString("_typeId_", id);
		b.putInt("_position_", position);
		
		NewsListFragment f = new NewsListFragment();
		f.setArguments(b);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		presenter = new NewsListLoader(this, getArguments().getString(
				"_typeId_"));

		position = getArguments().getInt("_position_");
		// Only the first tab asks the loader for slide images.
		if (position == 0) {
			presenter.setHasSlide(true);
		} else {
			presenter.setHasSlide(false);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		if (position == 0) {
			// position == 0 add header
			addHeader();
		}

		listView.setOnRefreshListener(this);
		listView.setOnLastItemVisibleListener(this);

		listAdapter = new NewsAdapter(getActivity(), presenter.getNewsItems());
		getListView().setAdapter(listAdapter);
		getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// List positions include header rows: items start at row 2 on the first tab and at
				// row 1 elsewhere. For example, row 3 on the first tab opens item 1. Clicks on
				// header rows give a negative index, and the catch below silently swallows that
				// exception.
				try {
					Intent intent = new Intent();
					intent.setClass(getActivity(), NewsDetailActivity.class);
					// the first tab has an extra slide header above the items
					if (NewsListFragment.this.position == 0) {
						intent.putExtra("",
								presenter.getNewsItems().get(position - 2)
										.getId());
						intent.putExtra(
								"img",
								""
										+ presenter.getNewsItems()
												.get(position - 2)
												.getImgPath());

					} else {
						intent.putExtra("",
								presenter.getNewsItems().get(position - 1)
										.getId());
						intent.putExtra(
								"img",
								""
										+ presenter.getNewsItems()
												.get(position - 1)
												.getImgPath());

					}
					startActivity(intent);

					ActivityTransition.openTransition(getActivity());
				} catch (Exception e) {

				}
			}
		});

		// Shows the progress view only when restoreState returns 0.
		if (restoreState(savedInstanceState) == 0) {
			// if request data
			listView.k();
			showProgress();
		}
	}

	private void addHeader() {
		View header = LayoutInflater.from(getActivity()).inflate(
				LayoutRes.index_news_header_viewpager, null);
		ViewPager viewPager = (ViewPager) header
				.findViewById(ViewIds.index_news_header_viewpager);
		// The slide pager is built over the loader's slide list, and the first slide's title fills
		// the caption when the list is not empty.
		headerPagerAdapter = new NewsSlidePagerAdapter(
				getChildFragmentManager(), getActivity(),
				presenter.getSlideImgs());
		viewPager.setAdapter(headerPagerAdapter);

		CirclePageIndicator indicator = (CirclePageIndicator) header
				.findViewById(ViewIds.index_news_header_indicator);
		indicator.setViewPager(viewPager);

		headerTitle = (TextView) header
				.findViewById(ViewIds.index_news_header_pager_title);
		if(presenter.getSlideImgs().size()>0)
		headerTitle.setText(presenter.getSlideImgs().get(0).getTitle());

		// The listener is set on the indicator rather than the pager, so the caption follows the
		// page the indicator reports.
		indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				headerTitle.setText(presenter.getSlideImgs().get(position)
						.getTitle());
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

		getListView().addHeaderView(header);
	}

	@Override
	public void a(e<ListView> refreshView) {
		// A refresh asks for slides again on the first tab, because loading more turns them off.
		// The header adapter exists only on the first tab, so it is null-checked.
		presenter.setHasSlide(position == 0);
		presenter.refresh();
		if (headerPagerAdapter != null) {
			headerPagerAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void a_() {
		// More items are requested only when the loader has more and no load is already in
		// progress. Those pages never include slides.
		if (presenter.hasMore() && !loading) {
			showFooterLoading();
			presenter.setHasSlide(false);
			presenter.loadMore();
		}
	}

	@Override
	public void onDataUpdated(int loaderId) {
		listView.j();
		showContent();
		hideFooter();
		// Every result clears the refresh, progress and footer states, but only loader id 0
		// refreshes the adapters. The header is touched only when slides were requested, which
		// happens only on the first tab, where the header adapter exists.
		if (loaderId == 0) {
			listAdapter.notifyDataSetChanged();
			if (presenter.isHasSlide()) {
				headerPagerAdapter.notifyDataSetChanged();
				if (presenter.getSlideImgs().size() > 0)
					headerTitle.setText(presenter.getSlideImgs().get(0)
							.getTitle());

			}
		}
	}

	@Override
	public void onError2(String error) {
		// On error the refresh, progress and footer states are cleared the same way as on success,
		// without any message.
		listView.j();
		showContent();
		hideFooter();
	}
}
