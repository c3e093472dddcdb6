/*
 * Lists the user's favorites in a swipeable, paged list, with deletion and navigation to detail
 * screens. A FavoriteListRequest presenter built in onCreate owns the list, and the adapter shows
 * it. The presenter calls back through onDataUpdated or onError2. A delete stores the row in
 * selectedFavorite and shows a progress dialog; the flag 1 callback later removes that same row
 * locally. Tapping a row picks a detail activity from the favorite's type code, and the base class
 * pages through hasMore, isLoadingNow and loadMore.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.PagedLoadMoreFragment;
import com.zx.jiancaijiaoyiwang20140715000004.base.support.swipelistveiw.SwipeItemClickListener;
import com.zx.jiancaijiaoyiwang20140715000004.base.support.swipelistveiw.SwipeListView;
import com.zx.jiancaijiaoyiwang20140715000004.entity.FavoriteInfo;
import com.zx.jiancaijiaoyiwang20140715000004.entity.SearchType;

import unnamed.ActivityTransition;
import unnamed.DataListener;
import unnamed.DialogUtil;
import unnamed.FavoriteAdapter;
import unnamed.FavoriteListRequest;
import unnamed.ProductActionListener;
import unnamed.ToastUtil;

public class FavoriteListFragment extends PagedLoadMoreFragment
        implements DataListener {

    SwipeListView listView;
    private FavoriteAdapter favoriteAdapter;
    private ProgressBar progressBar;
    FavoriteListRequest presenter;
    /**
     * Passed to the presenter at creation; setSearchType changes the presenter's type directly and
     * leaves this field as it is.
     */
    private SearchType searchType = null;
    /**
     * Holds the row from the latest delete tap until the presenter reports completion.
     * onDataUpdated with flag 1 removes whatever this holds at that moment, so a second delete
     * started before the first finishes replaces it.
     */
    FavoriteInfo selectedFavorite;

    public static FavoriteListFragment newInstance() {
        return new FavoriteListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.presenter = new FavoriteListRequest(this, searchType);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.swipe_list_activity,
                container, false);
        listView = (SwipeListView) view.findViewById(ViewIds.swipe_list_view);
        progressBar = (ProgressBar) view.findViewById(ViewIds.swipe_progress);
        return view;
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter starts with the presenter's current list; onDataUpdated rebinds it to
        // whatever list the presenter returns after each load.
        favoriteAdapter = new FavoriteAdapter(getActivity(), presenter.getFavorites(), new ProductActionListener() {
            @Override
            public void onChangeStatus(int position) {

            }

            @Override
            public void onDelete(int position) {
                DialogUtil.showProgress(getFragmentManager(), "请等待,正在删除...");
                // Looked up by position in the presenter's list, so the adapter's positions must
                // follow that list's order.
                selectedFavorite = presenter.getFavorites().get(position);
                presenter.deleteFavorite(selectedFavorite.getId());
                // Closes the swiped row at once; the row stays in the list until the presenter
                // confirms the delete.
                listView.closeItem(position);

            }
        });
        listView.setAdapter(favoriteAdapter);
        listView.setOnScrollListener(this);
        listView.setSwipeListViewListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(int position) {
                try {
                    Intent intent = null;
                    FavoriteInfo favorite = presenter.getFavorites().get(position);
                    // Type codes map to activities: 1 news, 2 shop product, 3 deal supply, 4 deal
                    // buy, 5 enterprise. The product, deal buy and enterprise screens get the id
                    // under productID, id and companyID respectively. Calling equals on getType
                    // throws NullPointerException when the type is null.
                    if (favorite.getType().equals("1")) {
                        // Targets are resolved by name at run time, so a missing class raises
                        // ClassNotFoundException before startActivity is reached; the catch only
                        // prints it and the user stays on this screen.
                        intent = new Intent(getActivity(), Class
                                .forName("com.zx.jiancaijiaoyiwang20140715000004.library.news.NewsDetailActivity"));
                        intent.putExtra("", favorite
                                .getInfoId());
                    } else if (favorite.getType().equals("2")) {// 商品
                        intent = new Intent(getActivity(), Class
                                .forName("com.zx.jiancaijiaoyiwang20140715000004.library.shop.ShopProductDetailActivity"));
                        intent.putExtra("productID", favorite.getInfoId());
                    } else if (favorite.getType().equals("3")) {
                        intent = new Intent(getActivity(), Class
                                .forName("com.zx.jiancaijiaoyiwang20140715000004.library.deal.DealSupplyDetailActivity"));
                        intent.putExtra("", favorite
                                .getInfoId());
                    } else if (favorite.getType().equals("4")) {
                        intent = new Intent(getActivity(), Class
                                .forName("com.zx.jiancaijiaoyiwang20140715000004.library.deal.DealBuyDetailActivity"));
                        intent.putExtra("id", favorite
                                .getInfoId());
                    }else  if (favorite.getType().equals("5")) {//5企业
                        intent = new Intent(getActivity(), Class
                                .forName( "com.zx.jiancaijiaoyiwang20140715000004.library.enterprise.EnterpriseDetailActivity"));
                        intent.putExtra( "companyID", favorite.getInfoId());
                    }
                    getActivity().startActivity(intent);
                    ActivityTransition.openTransition(getActivity());
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }

            }
        });
        listView.setDividerHeight(0);
        listView.setOffsetLeft(DialogUtil.dip2px(getActivity(), 160.0F));
        // A zero from restoreState is treated as nothing restored: the spinner replaces the list
        // and the presenter is reset to load afresh.
        if (restoreState(savedInstanceState) == 0) {
            showList(false);
            presenter.reset();
        }
    }

    /**
     * true shows the list and hides the spinner; false does the reverse, so exactly one of the two
     * is visible.
     */
    private void showList(boolean stat) {
        if (stat) {
            progressBar.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Needs onCreate to have run, since presenter is null before it; the reset reloads the list
     * under the new type.
     */
    public void setSearchType(SearchType searchType) {
        presenter.setSearchType(searchType);
        presenter.reset();
    }

    @Override
    public void onDataUpdated(int flag) {
        showList(true);
        if (flag == 0) {
            favoriteAdapter.setFavorites(presenter.getFavorites());
            favoriteAdapter.notifyDataSetChanged();
        } else if (flag == 1) {
            DialogUtil.dismissProgress(getFragmentManager());
            presenter.getFavorites().remove(selectedFavorite);
            favoriteAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onError2(String errorMsg) {
        DialogUtil.dismissProgress(getFragmentManager());
        favoriteAdapter.setFavorites(presenter.getFavorites());
        favoriteAdapter.notifyDataSetChanged();
        showList(true);
        ToastUtil.show(getActivity(), errorMsg);
    }

    @Override
    protected boolean hasMore() {
        return presenter.hasMorePages();
    }

    @Override
    protected boolean isRefreshingNow() {
        return false;
    }

    @Override
    protected boolean isLoadingNow() {
        return presenter.isLoading();
    }

    @Override
    protected void loadMore() {
        presenter.loadNextPage();
    }
}
