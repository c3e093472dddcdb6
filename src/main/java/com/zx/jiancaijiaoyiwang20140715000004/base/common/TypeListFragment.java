/*
 * Shows a pull-to-refresh list of reviews for one type and type ID, loaded page by page through a
 * CommentListLoader. The fragment passes itself to the loader as its DataListener, and the loader
 * reports back through onDataUpdated and onError2. Those callbacks refresh the adapter and reset
 * the refresh, footer and progress views. The fragment also registers itself on the list view as
 * the refresh and last-item listener, and its a and a_ methods start a full reload or a next-page
 * load on the loader.
 */
package com.zx.jiancaijiaoyiwang20140715000004.base.common;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.beanu.arad.pulltorefresh.e;
import com.beanu.arad.pulltorefresh.h;
import com.beanu.arad.pulltorefresh.j;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.PullToRefreshFragment;

import unnamed.DataListener;
import unnamed.ReviewAdapter;
import unnamed.CommentListLoader;

/**
 * 按类型和类型ID加载的列表，支持下拉刷新和加载更多
 */
public class TypeListFragment extends PullToRefreshFragment implements
        DataListener, h, j<ListView> {

    private CommentListLoader presenter;      //数据加载类
    private ReviewAdapter adapter;

    /**
     * The two argument keys written here must match the ones read in onCreate. The bundle is kept
     * across re-creation of the fragment, so the loader can be rebuilt from it.
     */
    public static TypeListFragment newInstance(String typeId, String type) {
        Bundle params = new Bundle();
        params.putString("_typeId_", typeId);
        params.putString("_type_", type);

        TypeListFragment f = new TypeListFragment();
        f.setArguments(params);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loader takes the type before the type ID, the reverse of newInstance's parameter
        // order. It is created before any views exist, so onActivityCreated can hand its review
        // list to the adapter.
        presenter = new CommentListLoader(this,
                getArguments().getString("_type_"),
                getArguments().getString("_typeId_"));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listView.setOnRefreshListener(this);
        listView.setOnLastItemVisibleListener(this);

        // The adapter starts from the loader's current review list. It is set after onCreateView
        // has already added the footer to the list.
        adapter =new ReviewAdapter(getActivity(), presenter.getReviews());
        getListView().setAdapter(adapter);

        // The progress view and the first load happen only when restoreState(savedInstanceState) returns 0.
        if (restoreState(savedInstanceState) == 0) {
            showProgress();                      //显示进度
            presenter.loadComments();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so the list is touched only when the activity started with
        // request code 0 finishes successfully; cancelled or other results are ignored.
        if (requestCode == 0 && resultCode == -1) {
            listView.k();
        }
    }

    @Override
    public void a(e<ListView> refreshView) {
        presenter.loadComments();
    }

    @Override
    public void a_() {
        // The loading flag is set by showFooterLoading and cleared by hideFooter, so it blocks a
        // second next-page request while one is running. When the loader reports no more pages, no
        // footer is shown.
        if (!loading && presenter.hasMorePages()) {
            showFooterLoading();
            presenter.loadNextPage();
        }
    }

    @Override
    public void onDataUpdated(int tag) {
        // Only tag 0 refreshes the adapter from the loader's list and resets the refresh and
        // footer state. Any other tag leaves the list data as it is.
        switch (tag) {
            case 0:
                adapter.setReviews(presenter.getReviews());
                adapter.notifyDataSetChanged();
                listView.j();
                hideFooter();
                break;

            default:
                break;
        }
        // Runs for every tag, so the progress view from the first load gives way to the list even
        // for an unknown tag.
        showContent();
    }

    /**
     * The list is shown again, the refresh ended and the footer cleared even when loading fails.
     * The message itself is not displayed.
     */
    @Override
    public void onError2(String errorMsg) {
        listView.j();
        hideFooter();
        showContent();
    }

}
