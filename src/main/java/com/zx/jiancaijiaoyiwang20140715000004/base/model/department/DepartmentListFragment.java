/*
 * Shows departments in a paged list that loads more as the user scrolls. onCreate starts loading
 * page 1 through a DepartmentListLoader and builds the adapter over the loader's list;
 * onCreateView wires the ListView, with the fragment as its scroll listener, and shows a progress
 * bar. The paging hooks loadMore, hasMore and isLoadingNow use the page counter and the loader's
 * state, and each result arrives in onDataUpdated, which hides the bar and refreshes the adapter.
 * A tap opens DepartmentDetailActivity with the tapped department's id.
 */
package com.zx.jiancaijiaoyiwang20140715000004.base.model.department;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.PagedLoadMoreFragment;

import unnamed.ActivityTransition;
import unnamed.DataListener;
import unnamed.DepartmentAdapter;
import unnamed.DepartmentListLoader;
import unnamed.ToastUtil;

/**
 * 部门列表
 */
public class DepartmentListFragment extends PagedLoadMoreFragment implements DataListener {

    private ListView listView;
    private DepartmentAdapter adapter;
    DepartmentListLoader loader;
    private ProgressBar progressBar;
    /**
     * Number of the next page to request; it starts at 1 and is incremented after each request.
     */
    private int page=1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loader=new DepartmentListLoader(this);
        // Loading starts here, before any view exists; the post-increment requests page 1 and
        // leaves page at 2.
        loader.loadDepartmentPage(page++);
        adapter=new DepartmentAdapter(getActivity(),loader.getDepartments(),this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.department_fragment, null);
        listView=(ListView)view.findViewById(ViewIds.listview);
        // The fragment itself is the scroll listener, so its paging overrides below are what
        // scrolling is answered with.
        listView.setOnScrollListener(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent=new Intent(getActivity(), DepartmentDetailActivity.class);
                // Index i is looked up in the loader's current list, and the id goes under
                // "departmentID", the key DepartmentDetailActivity reads.
                intent.putExtra("departmentID",loader.getDepartments().get(i).getId());
                startActivity(intent);
                ActivityTransition.openTransition(getActivity());
            }
        });

        listView.setAdapter(adapter);

        // The bar is found and shown only on the first view creation, while the load begun in
        // onCreate is running.
        if (progressBar == null) {
            progressBar = (ProgressBar) view.findViewById(ViewIds.progressbar);
            progressBar.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    protected void loadMore() {
        // Requests the page the counter names and then advances it; after the first load, page 2
        // is fetched and page becomes 3.
        loader.loadDepartmentPage(page++);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected boolean hasMore() {
        // Asks about the page the next loadMore would fetch, not the one last loaded.
        return loader.hasPage(page);
    }

    @Override
    protected boolean isRefreshingNow() {
        // Always false: this list has no refresh of its own, so only isLoadingNow can hold back
        // paging.
        return false;
    }

    @Override
    protected boolean isLoadingNow() {
        return loader.isLoading();
    }

    @Override
    public void onDataUpdated(int resultCode) {
        // A result may arrive before onCreateView has found the bar, since loading starts in
        // onCreate, hence the null check.
        if (progressBar != null) {
            this.progressBar.setVisibility(View.GONE);
        }
        switch (resultCode) {
            case 0:
                // On code 0 the adapter is handed the loader's list again and redrawn; errors
                // instead go to onError2 as a toast.
                adapter.setDepartments(loader.getDepartments());
                adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError2(String errorMsg) {
        ToastUtil.show(getActivity(), errorMsg);
    }

    @Override
    protected String getTitleText() {
        return getString(ResourceIds.nav_indexQ);
    }
}
