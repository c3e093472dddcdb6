/*
 * Shows one side of the user's orders, chosen by the type argument, in a paged list. Build it
 * through newInstance, because onCreate reads the type from the arguments. It passes that type to
 * an OrderListLoader, which loads pages and reports back through onDataUpdated and onError2.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.user;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.zx.jiancaijiaoyiwang20140715000004.base.core.SimpleLoadMoreListFragment;

import unnamed.DataListener;
import unnamed.OrderAdapter;
import unnamed.OrderListLoader;

public class OrderListFragment extends SimpleLoadMoreListFragment
        implements DataListener {

    private OrderAdapter adapter;
    private OrderListLoader presenter;

    /**
     * The type is kept in the arguments so it survives re-creation; OrderPagerAdapter passes buyer
     * or seller.
     */
    public static OrderListFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String type = getArguments().getString("type");
        this.presenter = new OrderListLoader(this, type);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new OrderAdapter(getActivity(), presenter.getOrders(), this);
        // setDivider(null) resets the divider height to zero, so the 8-pixel gap holds only
        // because setDividerHeight comes after it.
        getListView().setDivider(null);
        getListView().setDividerHeight(8);

        getListView().setAdapter(adapter);

        getListView().setOnItemClickListener(new
                AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long
                            l) {
                    }
                });
        // When restoreState returns zero, the list is hidden and a fresh load starts.
        if (restoreState(savedInstanceState) == 0) {
            this.setListShown(false);
            presenter.refresh();
        }
    }

    @Override
    public void onDataUpdated(int requestType) {
        setListShown(true);
        if (requestType == 0) {
            adapter.setItems(presenter.getOrders());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError2(String errorMsg) {
        setListShown(true);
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
}
