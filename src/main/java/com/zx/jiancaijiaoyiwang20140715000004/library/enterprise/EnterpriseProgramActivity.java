/*
 * Lists one company's goods, a page at a time, under three ordering tabs. The first start and each
 * tab change run load(), which makes a fresh request and resets paging. The request answers
 * through onDataUpdated or onError2, and the load-more base is fed through hasMore,
 * isRefreshingNow, hasError, getAdapter and loadMore.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.enterprise;

import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.MyLoadMoreActivity;

import unnamed.ActivityTransition;
import unnamed.DataListener;
import unnamed.EnterpriseGoodsAdapter;
import unnamed.EnterpriseGoodsRequest;
import unnamed.ToastUtil;

/**
 * An enterprise's products (extra companyID), a page at a time, in three tabs: hot, new and by
 * price; the tab goes to the server as orderType 0, 1 or 2.
 */
public class EnterpriseProgramActivity extends MyLoadMoreActivity implements DataListener {
    private String companyId;
    private EnterpriseGoodsRequest request;
    private EnterpriseGoodsAdapter adapter;
    private int orderType;
    private int currentPage = 1;
    private boolean failed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.enterprise_program_activity);
        companyId = getIntent().getStringExtra("companyID");
        ListView listView = (ListView) findViewById(ViewIds.enterprise_listview);
        RadioGroup tabs = (RadioGroup) findViewById(ViewIds.enterprise_program_tab_parent);
        // Checked before the listener is set, so it triggers no load; the single load below covers
        // the first tab with orderType 0.
        tabs.check(ViewIds.enterprise_program_tab_left);
        tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Left is 0, mid is 1, and any other id is 2: choosing the mid tab sends orderType
                // 1.
                orderType = checkedId == ViewIds.enterprise_program_tab_left ? 0
                        : checkedId == ViewIds.enterprise_program_tab_mid ? 1 : 2;
                load();
            }
        });
        // load() must run before setAdapter, because it is what creates the adapter; swapping
        // these lines would set a null adapter.
        load();
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
    }

    /** Where an earlier tab's answers go once another tab is chosen: nowhere. */
    private static final DataListener STALE = new DataListener() {
        @Override
        public void onDataUpdated(int type) {
        }

        @Override
        public void onError2(String msg) {
        }
    };

    /** Starts the chosen tab again at page 1; the earlier tab's request no longer moves the paging. */
    private void load() {
        if (request != null) {
            // Redirects the old tab's request to the no-op listener, so its late answer can
            // neither bump currentPage nor set failed for the new tab.
            request.listener = STALE;
        }
        request = new EnterpriseGoodsRequest(this);
        currentPage = 1;
        failed = false;
        // The adapter is made once; later tabs hand it the new request's list and redraw, so it
        // shows that request's goods instead of the previous tab's.
        if (adapter == null) {
            adapter = new EnterpriseGoodsAdapter(this, request.getGoods(), this);
        } else {
            adapter.setGoods(request.getGoods());
            adapter.notifyDataSetChanged();
        }
        // The tab's order goes as the parameter pair orderType and its value, along with the
        // company id and page.
        request.loadGoods(companyId, currentPage, "orderType", orderType);
    }

    @Override
    public void onDataUpdated(int type) {
        // The next loadMore asks for the following page; failed is not touched here, and only
        // load() clears it.
        currentPage++;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError2(String msg) {
        // While failed is set, loadMore requests nothing more until another tab runs load().
        failed = true;
        adapter.notifyDataSetChanged();
        ToastUtil.show(this, msg);
    }

    @Override
    protected boolean hasMore() {
        return request.hasMorePages(currentPage);
    }

    @Override
    protected boolean isRefreshingNow() {
        return request.isLoading();
    }

    @Override
    public boolean hasError() {
        return failed;
    }

    @Override
    protected BaseAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void loadMore() {
        // Skips while a page is in flight or after a failure, so one page is never requested twice
        // at once.
        if (!request.isLoading() && !failed) {
            request.loadGoods(companyId, currentPage, "orderType", orderType);
        }
    }

    @Override
    protected String getTitleText() {
        return getResources().getString(ResourceIds.enterprise_product_program);
    }

    @Override
    protected boolean isLeftButtonShown(Button button) {
        button.setText(ResourceIds.actionbar_back);
        button.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // finish comes first, then the close animation, which Android applies to the
                // finish just made.
                finish();
                ActivityTransition.closeTransition(EnterpriseProgramActivity.this);
            }
        });
        return true;
    }
}
