/*
 * Shows one enterprise list, picked by the recommend argument, and pages through it. onCreateView
 * makes the matching request and adapter and asks for page 1. Answers come back through
 * onDataUpdated or onError2, which move currentPage and failed, and the overrides below report
 * paging state to the PagedLoadMoreFragment base and ask for the next page. A row click opens
 * EnterpriseDetailActivity with that row's company id.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.enterprise;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.PagedLoadMoreFragment;

import unnamed.ActivityTransition;
import unnamed.DataListener;
import unnamed.EnterpriseCompanyAdapter;
import unnamed.EnterpriseListRequest;
import unnamed.EnterpriseRecommendAdapter;
import unnamed.EnterpriseRecommendRequest;
import unnamed.ToastUtil;

/**
 * One tab of EnterpriseListScreen: the companies (mallUserList) or the recommended ones
 * (mallIsChangeUserList), a page at a time; the end of the list loads the next page, a row opens
 * the enterprise's detail.
 */
public class EnterpriseListPage extends PagedLoadMoreFragment implements DataListener {
    private boolean recommend;
    private EnterpriseListRequest companies;
    private EnterpriseRecommendRequest recommends;
    private BaseAdapter adapter;
    /**
     * Next page to ask for; it grows only on success, so after a failure the same page is asked
     * for again.
     */
    private int currentPage = 1;
    /**
     * Set by onError2 and cleared only by onDataUpdated.
     */
    private boolean failed;

    public static EnterpriseListPage newInstance(boolean recommend) {
        EnterpriseListPage f = new EnterpriseListPage();
        Bundle args = new Bundle();
        args.putBoolean("recommend", recommend);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recommend = getArguments().getBoolean("recommend");
        // recommend picks the layout and which request and adapter exist; the other request field
        // stays null.
        View view = inflater.inflate(recommend ? LayoutRes.enterprise_recommend_fragment
                : LayoutRes.enterprise_company_fragment, container, false);
        ListView listView = (ListView) view.findViewById(ViewIds.enterprise_listview);
        if (recommend) {
            recommends = new EnterpriseRecommendRequest(this);
            // The click handler indexes getRecommends() by row position, so the adapter's rows
            // must follow that list's order.
            adapter = new EnterpriseRecommendAdapter(getActivity(), recommends.getRecommends(), this);
            recommends.loadRecommends(currentPage);
        } else {
            companies = new EnterpriseListRequest(this);
            adapter = new EnterpriseCompanyAdapter(getActivity(), companies.getEnterprises(), this);
            companies.loadEnterprises(currentPage);
        }
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent intent = new Intent(getActivity(), EnterpriseDetailActivity.class);
                // The id comes from whichever request this page owns, at the clicked position, and
                // goes under the extra companyID.
                intent.putExtra("companyID", recommend ? recommends.getRecommends().get(position).getId()
                        : companies.getEnterprises().get(position).getId());
                startActivity(intent);
                ActivityTransition.openTransition(getActivity());
            }
        });
        return view;
    }

    @Override
    public void onDataUpdated(int type) {
        failed = false;
        // After page 1 arrives currentPage is 2, so loadMore then asks for page 2.
        currentPage++;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError2(String msg) {
        failed = true;
        adapter.notifyDataSetChanged();
        ToastUtil.show(getActivity(), msg);
    }

    @Override
    protected boolean hasMore() {
        return recommend ? recommends.hasMorePages(currentPage) : companies.hasMorePages(currentPage);
    }

    @Override
    protected boolean isRefreshingNow() {
        return false;
    }

    @Override
    protected boolean isLoadingNow() {
        // A failure counts as busy, so this stays true after an error until a success clears
        // failed.
        return failed || (recommend ? recommends.isLoading() : companies.isLoading());
    }

    @Override
    public boolean hasError() {
        return failed;
    }

    @Override
    protected void loadMore() {
        // No busy or error check is made here before requesting currentPage.
        if (recommend) {
            recommends.loadRecommends(currentPage);
        } else {
            companies.loadEnterprises(currentPage);
        }
    }
}
