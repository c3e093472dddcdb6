/*
 * Shows a scrolling list of deal goods under a swipeable image banner, both fed by an
 * AskBuyListRequest that is created and told to refresh in onCreate, before any view exists.
 * onCreateView builds the list and attaches the banner as a header row, and onViewCreated wires
 * adapters over the request's goods and image lists along with the click and page listeners. The
 * request reports back through onDataUpdated, which hides the spinner and, for code 0, sets the
 * banner title and redraws both adapters. It can also report through onError2, which toasts the
 * message.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.deal;

import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.viewpagerindicator.CirclePageIndicator;
import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.ViewPagerTouchFragment;

import unnamed.ActivityTransition;
import unnamed.AskBuyListRequest;
import unnamed.DataListener;
import unnamed.DealBuyAdapter;
import unnamed.DealImagePagerAdapter;
import unnamed.ToastUtil;

public class DealGoodsListFragment extends ViewPagerTouchFragment  implements DataListener {


	private DealBuyAdapter goodsAdapter;
	AskBuyListRequest presenter;
	private ListView goodsList;
	private ProgressBar progressBar;
	private ViewPager headerPager;
	private CirclePageIndicator headerIndicator;
	private DealImagePagerAdapter headerAdapter;
	TextView pagerTitleView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The request is made here because onViewCreated reads its goods and image lists to build
		// the adapters, and onCreate runs before it.
		presenter=new AskBuyListRequest(this);
		presenter.refresh();
	}
	
	@Override
	protected String getTitleText() {
		return this.getString(ResourceIds.nav_indexU);
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view=inflater.inflate(LayoutRes.deal_goodslist_fragment,null);
		goodsList=(ListView) view.findViewById(ViewIds.deal_listview);
		progressBar=(ProgressBar) view.findViewById(ViewIds.progressbar);
		View headView = LayoutInflater.from(getActivity()).inflate(
				LayoutRes.deal_listhead_viewpager, null);
		headerPager = (ViewPager)  headView.findViewById(ViewIds.viewpager);
		headerIndicator = (CirclePageIndicator)  headView.findViewById(ViewIds.indicator);
		// Passing false makes the banner row unselectable, and because it sits at list position 0,
		// every goods row is shifted down by one.
		goodsList.addHeaderView(headView, null, false);
		pagerTitleView=(TextView) headView.findViewById(ViewIds.pager_title);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		goodsAdapter=new DealBuyAdapter(getActivity(),presenter.getGoodsList());
		goodsList.setAdapter(goodsAdapter);
		goodsList.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                    long id) {
                Intent intent = new Intent(getActivity(),
                        DealBuyDetailActivity.class);
                // Subtracting one undoes the header offset: tapping the first goods row gives
                // position 1, which reads index 0 of the goods list.
                intent.putExtra("id",
                        presenter.getGoodsList().get(position-1).getId());
                startActivity(intent);
                ActivityTransition.openTransition(getActivity());

            }
        });
		headerAdapter = new DealImagePagerAdapter(getChildFragmentManager(),getActivity(),presenter.getImageList(),"1");
		headerPager.setAdapter(headerAdapter);
		headerIndicator.setViewPager(headerPager);
		headerPager.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Keep the parent list from intercepting the pager's touch events.
				PointF downP = new PointF();
				PointF curP = new PointF();
				
				int action = event.getAction();
				if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
					((ViewGroup) v).requestDisallowInterceptTouchEvent(true);
					if (downP.x == curP.x && downP.y == curP.y) {
					}
				}
				// Returning false lets the ViewPager still handle the event itself, so swiping
				// keeps working while the parent list is kept from taking the gesture.
				return false;
			}
		});
		// Registered on the indicator because setViewPager routes the pager's page callbacks
		// through the indicator, which forwards them here; each selected page shows the product
		// name of the image at the same index.
		headerIndicator.setOnPageChangeListener(new OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				pagerTitleView.setText(presenter.getImageList().get(position).getProductName());
			}
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}
			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		// The spinner appears only if no goods have arrived yet; a later onDataUpdated or onError2
		// hides it again.
		if(presenter.getGoodsList().size()==0)
		{
			progressBar.setVisibility(View.VISIBLE);
		}

	}

	

	@Override
	public void onDataUpdated(int whichData) {
	       // The null check covers an update that arrives before onCreateView has assigned the
	       // spinner.
	       if (progressBar != null) {
	            progressBar.setVisibility(View.GONE);
	        }

	        switch (whichData) {
	            case 0:
	            	// Code 0 is the only data code handled. The title is seeded from the first
	            	// image because the initial page does not raise onPageSelected; an empty image
	            	// list leaves the title as it was.
	            	if(presenter.getImageList().size()>0)
	            	{
	            		pagerTitleView.setText(presenter.getImageList().get(0).getProductName());
	            	}
	            	headerAdapter.notifyDataSetChanged();
	            	goodsAdapter.notifyDataSetChanged();
	                break;
	       }
	}
	
	@Override
	public void onError2(String message) {
		 ToastUtil.show(getActivity(),message);
		 progressBar.setVisibility(View.GONE);
	}
}
