/*
 * Lists the user's own products in a swipeable, paged list. Each row can be toggled between status
 * 1 and 0, deleted, or opened for editing. A ProductListLoader built in onCreate holds the list
 * the adapter shows. Swipe actions store the row in selectedProduct, show a progress dialog and
 * send a request; onDataUpdated then applies the confirmed change locally, chosen by flag. After a
 * successful edit the whole list is reloaded.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.user;

import android.app.Activity;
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
import com.zx.jiancaijiaoyiwang20140715000004.entity.Product;

import unnamed.ActivityTransition;
import unnamed.DataListener;
import unnamed.DialogUtil;
import unnamed.ProductAdapter;
import unnamed.ProductActionListener;
import unnamed.ProductListLoader;

public class ProductListFragment extends PagedLoadMoreFragment
        implements DataListener {

    SwipeListView listView;
    private ProductAdapter adapter;
    private ProgressBar progressBar;
    ProductListLoader presenter;
    /**
     * The row behind the pending status change or delete; onDataUpdated applies the result to
     * whatever this holds when the callback arrives.
     */
    Product selectedProduct;

    public static ProductListFragment newInstance() {
        return new ProductListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.presenter = new ProductListLoader(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.swipe_list_activity, container,
                false);
        listView = (SwipeListView) view.findViewById(ViewIds.swipe_list_view);
        progressBar = (ProgressBar) view.findViewById(ViewIds.swipe_progress);
        return view;
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new ProductAdapter(getActivity(), presenter.getProducts(),
                this, new ProductActionListener() {
            @Override
            public void onChangeStatus(int position) {
                DialogUtil.showProgress(getFragmentManager(), "");
                selectedProduct = presenter.getProducts().get(position);
                // Sends the opposite status: a product at 1 is sent 0, and any other value,
                // including 0, is sent 1. Calling equals throws NullPointerException when the
                // status is null.
                if (selectedProduct.getStatus().equals("1")) {
                    presenter.updateState(selectedProduct.getId(), "0");
                } else {
                    presenter.updateState(selectedProduct.getId(), "1");
                }
                listView.closeItem(position);
            }

            @Override
            public void onDelete(int position) {
                DialogUtil.showProgress(getFragmentManager(), "请等待,正在删除...");
                selectedProduct = presenter.getProducts().get(position);
                presenter.deleteProduct(selectedProduct.getId());
                listView.closeItem(position);
            }
        });
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        listView.setSwipeListViewListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getActivity(),
                        MyProductEditActivity.class);
                intent.putExtra("productId",
                        presenter.getProducts().get(position).getId());
                intent.putExtra("mode", "edit");
                // Started from the activity, so the result reaches this fragment's
                // onActivityResult only if the activity passes it on. Request code 0 is the one
                // onActivityResult checks for.
                getActivity().startActivityForResult(intent, 0);
                ActivityTransition.openTransition(getActivity());
            }
        });
        listView.setDividerHeight(0);
        listView.setOffsetLeft(DialogUtil.dip2px(getActivity(), 160.0F));
        if (restoreState(savedInstanceState) == 0) {
            showList(false);
            presenter.refresh();
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode,
            Intent data) {
        // Needs both an OK result and request code 0; any other result keeps the current list.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            showList(false);
            presenter.refresh();
        }
    }

    private void showList(boolean stat) {
        if (stat) {
            progressBar.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void loadMore() {
        presenter.loadMore();
    }

    @Override
    protected boolean hasMore() {
        return presenter.hasMore();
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
    public void onDataUpdated(int flag) {
        showList(true);
        // Flag 0 rebinds the adapter after a load; flag 1 confirms a status change and flag 2 a
        // delete. For flag 1 the local status flips to match what was sent: a row at 1 was sent 0
        // and now shows 0, and a row at 0 was sent 1 and now shows 1.
        if (flag == 0) {
            adapter.setItems(presenter.getProducts());
            adapter.notifyDataSetChanged();
        } else if (flag == 1) {
            DialogUtil.dismissProgress(getFragmentManager());
            if (selectedProduct.getStatus().equals("0")) {
                selectedProduct.setStatus("1");
            } else {
                selectedProduct.setStatus("0");
            }
            adapter.notifyDataSetChanged();
        } else if (flag == 2) {
            DialogUtil.dismissProgress(getFragmentManager());
            presenter.getProducts().remove(selectedProduct);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError2(String errorMsg) {
        DialogUtil.dismissProgress(getFragmentManager());
        showList(true);
    }
}
