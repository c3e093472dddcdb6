/*
 * Shows the products of one type id in a two-column grid, loaded a page at a time by a
 * ProductTypeListLoader that reports back through the DataListener callbacks. The order matters:
 * onCreate makes the loader, onCreateView finds the grid and progress bar, and onActivityCreated
 * builds the adapter from the loader's list and starts the first load. Scrolling is handled
 * through PagedLoadMoreFragment, which this class feeds with loadMore, hasMore and the loading
 * flags. Tapping a product opens ShopProductDetailActivity with its id.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ProgressBar;

import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.PagedLoadMoreFragment;
import com.zx.jiancaijiaoyiwang20140715000004.entity.Product;

import unnamed.ActivityTransition;
import unnamed.DataListener;
import unnamed.ProductTypeListLoader;
import unnamed.ShopItemAdapter;
import unnamed.ToastUtil;

/**
 * 在index/show中显示该产品类别下的所有产品
 */
public class ShopProductListFragment extends PagedLoadMoreFragment implements DataListener{
    ProductTypeListLoader presenter;

    /**
     * Create the fragment through this so that both the first load and loadMore find the type id
     * under "_typeId_" in the arguments.
     */
    public static ShopProductListFragment newInstance(String typeId) {
        Bundle args = new Bundle();
        args.putString("_typeId_", typeId);
        ShopProductListFragment f = new ShopProductListFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Made here, before onActivityCreated reads its product list, with this fragment passed as
        // the listener for its results.
        presenter = new ProductTypeListLoader(this);
    }

    private ShopItemAdapter adapter;
    private GridView gridView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.index_shop_show_fragment, container, false);
        gridView = (GridView) view.findViewById(ViewIds.index_shop_show_gridView);
        gridView.setVerticalSpacing(4);
        gridView.setHorizontalSpacing(4);

        progressBar = (ProgressBar) view.findViewById(ViewIds.index_shop_progressbar);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter starts from the loader's current list; onDataUpdated hands it the list again
        // after each page.
        adapter = new ShopItemAdapter(getActivity(), presenter.getProducts(), this);
        gridView.setAdapter(adapter);
        gridView.setNumColumns(2);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The grid position is used directly as an index into the loader's list, which is
                // the list the adapter shows.
                Product p = presenter.getProducts().get(position);
                String viewId = p.getId();
                // A null or empty id shows a "no product information" toast instead of opening the
                // detail screen.
                if (viewId != null && !viewId.equals("")) {
                    Intent i = new Intent(getActivity(), ShopProductDetailActivity.class);
                    i.putExtra("productID", viewId);
                    startActivity(i);
                    ActivityTransition.openTransition(getActivity());
                }
                else {
                    ToastUtil.show(getActivity(), "没有产品信息");
                }
            }
        });
        // The fragment itself receives scroll events, so what it inherits from
        // PagedLoadMoreFragment sees them alongside the loadMore, hasMore and loading overrides
        // below.
        gridView.setOnScrollListener(this);

        // A result of 0 from restoreState means a fresh start: request the first page and show the
        // progress bar in place of the grid until onDataUpdated or onError2 answers.
        if ((restoreState(savedInstanceState)) == 0) {
            presenter.reload(getArguments().getString("_typeId_"));
            setContentShown(false);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("data", "data");
    }

    @Override
    public void onDataUpdated(int requestCode) {
        // Hands the adapter the loader's latest list after every page before redrawing.
        adapter.setItems(presenter.getProducts());
        adapter.notifyDataSetChanged();
        setContentShown(true);
    }

    @Override
    public void onError2(String message) {
        // On error only the spinner is hidden; the message is not shown.
        setContentShown(true);
    }

    @Override
    protected void loadMore() {
        presenter.nextPage(getArguments().getString("_typeId_"));
    }

    @Override
    protected boolean hasMore() {
        return presenter.hasMorePages();
    }

    private ProgressBar progressBar;
    /**
     * Exactly one of the progress bar and the grid is visible after each call.
     */
    private void setContentShown(boolean shown) {
        if (shown) {
            progressBar.setVisibility(View.GONE);
            gridView.setVisibility(View.VISIBLE);
        }
        else {
            progressBar.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean isRefreshingNow() {
        // Always false, so only the loader's isLoading flag counts as busy.
        return false;
    }

    @Override
    protected boolean isLoadingNow() {
        return presenter.isLoading();
    }
}
