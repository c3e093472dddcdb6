/*
 * Shows the supply list: a list view whose header holds an image pager with a circle indicator and
 * a title, followed by goods rows, all fed by SupplyListRequest. The request is created and
 * refreshed in onCreate, before any view exists, and both adapters receive the request's lists, so
 * on update code 0 they are only notified, not rebuilt. The list stays in its progress state while
 * the goods list is empty and is shown again on either an update or an error. Tapping a row opens
 * the supply detail for that item.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.deal;

import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.viewpagerindicator.CirclePageIndicator;
import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.SimpleActionBarFragment;

import unnamed.ActivityTransition;
import unnamed.DataListener;
import unnamed.DealGoodsAdapter;
import unnamed.DealImagePagerAdapter;
import unnamed.SupplyListRequest;
import unnamed.ToastUtil;

/*
 * 供应列表界面
 */
public class DealListFragment extends SimpleActionBarFragment implements DataListener {

    private ViewPager viewPager;

    private DealImagePagerAdapter imageAdapter;

    private DealGoodsAdapter goodsAdapter;

    SupplyListRequest dealData;

    TextView titleView;

    private CirclePageIndicator indicator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loading starts before the view exists, so results can arrive early; that is why
        // onDataUpdated checks imageAdapter for null.
        dealData = new SupplyListRequest(this);
        dealData.refresh();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter is cleared before the header is added, because older platform ListViews
        // reject addHeaderView after an adapter has been set.
        setListAdapter(null);
        
        View headView = LayoutInflater.from(getActivity()).inflate(LayoutRes.deal_listhead_viewpager, null);
        viewPager = (ViewPager) headView.findViewById(ViewIds.viewpager);
        indicator = (CirclePageIndicator) headView.findViewById(ViewIds.indicator);
        titleView = (TextView) headView.findViewById(ViewIds.pager_title);
        
        // The pager adapter is given type "0", the same value this list uses for supply items.
        imageAdapter = new DealImagePagerAdapter(getChildFragmentManager(), getActivity(), dealData.getImageList(), "0");
        viewPager.setAdapter(imageAdapter);
        indicator.setViewPager(viewPager);
        
        // Asks the parent not to intercept down, move and up events so horizontal drags reach the
        // pager; it returns false so the pager still handles the event itself.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                PointF downP = new PointF();  
                PointF curP = new PointF();  
                int action = motionEvent.getAction();
                if (action == MotionEvent.ACTION_DOWN ||  
                        action == MotionEvent.ACTION_MOVE ||  
                        action == MotionEvent.ACTION_UP) {  
                    ((ViewGroup)view).requestDisallowInterceptTouchEvent(true); //禁止父控件拦截触屏事件,以便拖动Viewpager  
                    if (downP.x == curP.x && downP.y == curP.y) {  
                        return false;  
                    }  
                }  
                return false;
            }
        });
        
        // The listener goes on the indicator, not the pager, because setViewPager makes the
        // indicator the pager's page listener; the title follows the product name of the selected
        // image.
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            
            @Override
            public void onPageSelected(int position) {
                titleView.setText(dealData.getImageList().get(position).getProductName());
            }
            
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                
            }
            
            @Override
            public void onPageScrollStateChanged(int state) {
                
            }
        });
        // The header is added as not selectable and takes list position 0, which onListItemClick
        // accounts for.
        getListView().addHeaderView(headView, null, false);
        goodsAdapter = new DealGoodsAdapter(getActivity(), dealData.getGoodsList());
        setListAdapter(goodsAdapter);

        // With no goods yet, the progress state stays until onDataUpdated or onError2 shows the
        // list.
        if (dealData.getGoodsList().size() == 0) {
            setListShown(false);
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        Intent intent = new Intent(getActivity(), DealSupplyDetailActivity.class);
        // position includes the header, so position 1 is the first goods item; subtracting 1 gives
        // its index in the goods list.
        intent.putExtra("", dealData.getGoodsList().get(position - 1).getId());
        startActivity(intent);
        ActivityTransition.openTransition(getActivity());
    }

    @Override
    public void onDataUpdated(int what) {
        // The list is shown for every update code, but only code 0 refreshes the content.
        setListShown(true);

        switch (what) {
            case 0: // 刷新

                // The title is set from the first image because onPageSelected does not fire for
                // the page that is already showing.
                if (dealData.getImageList().size() > 0) {
                    titleView.setText(dealData.getImageList().get(0).getProductName());
                }

                if (imageAdapter != null) {
                    imageAdapter.notifyDataSetChanged();
                }
                goodsAdapter.notifyDataSetChanged();

                break;

            default:
                break;
        }
    }

    @Override
    public void onError2(String error) {
        // Showing the list on error takes it out of its progress state even when nothing loaded.
        ToastUtil.show(getActivity(), error);
        setListShown(true);
    }

    @Override
    protected String getTitleText() {
        return getString(ResourceIds.nav_indexJ);
    }
}
