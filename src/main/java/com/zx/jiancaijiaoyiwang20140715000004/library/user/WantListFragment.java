/*
 * Shows the user's list of wanted items in a swipe list with paged loading, and lets the user open
 * an item for editing or delete it. A WantListLoader owns the item list and reports back through
 * onDataUpdated and onError2. The adapter, the delete flow and the paging hooks all read that same
 * list from the loader. A progress bar replaces the list whenever a full reload is under way.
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
import com.zx.jiancaijiaoyiwang20140715000004.entity.WantInfo;

import unnamed.ActivityTransition;
import unnamed.DataListener;
import unnamed.DialogUtil;
import unnamed.ToastUtil;
import unnamed.ProductActionListener;
import unnamed.WantListAdapter;
import unnamed.WantListLoader;

public class WantListFragment extends PagedLoadMoreFragment implements DataListener {

    SwipeListView listView;

    private WantListAdapter adapter;

    private ProgressBar progressBar;

    /**
     * Created in onCreate with this fragment as its listener, so its callbacks land in
     * onDataUpdated and onError2.
     */
    WantListLoader dataManager;


    /**
     * Holds only one item at a time: it is set when a delete request goes out and read when
     * loadType 1 comes back, so it always refers to the most recent delete request.
     */
    WantInfo pendingWant;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The loader is created before any view exists because onActivityCreated needs it to build
        // the adapter from getWants().
        dataManager = new WantListLoader(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =inflater.inflate(LayoutRes.swipe_list_activity,container,false);
        listView = (SwipeListView) view.findViewById(ViewIds.swipe_list_view);
        progressBar = (ProgressBar) view.findViewById(ViewIds.swipe_progress);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter is handed the loader's own list, so changes to that list show after
        // notifyDataSetChanged.
        adapter =new WantListAdapter(getActivity(),dataManager.getWants(),this, new ProductActionListener()
        {

            // Opens the editor with plain startActivity, so no result comes back and the list is
            // not reloaded afterwards.
            public void onChangeStatus(int position) {

                Intent i = new Intent(getActivity(), MyWantEditActivity.class);
                i.putExtra("productId", dataManager.getWants().get(position).getId());
                i.putExtra("mode", "edit");

                getActivity().startActivity(i);
                ActivityTransition.openTransition(getActivity());

                // Slides the swiped row back so its action buttons are hidden again.
                listView.closeItem(position);
            }

            @Override
            public void onDelete(final int position) {

                DialogUtil.showProgress(getFragmentManager(), "请等待,正在删除...");

                // The item is saved before the request because the deletion callback carries only
                // a load type, not the item.
                pendingWant = dataManager.getWants().get(position);

                dataManager.deleteWant(pendingWant.getId());

                listView.closeItem(position);
            }
        });
        listView.setSwipeListViewListener(new SwipeItemClickListener() {


            public void onItemClick(int position) {
                Intent i = new Intent(getActivity(), MyWantEditActivity.class);
                i.putExtra("productId", dataManager.getWants().get(position).getId());
                i.putExtra("mode", "edit");
                // This is the host activity's startActivityForResult, so the result goes to that
                // activity's onActivityResult; this fragment's handler runs only if the activity
                // passes it on.
                getActivity().startActivityForResult(i, 0);
                ActivityTransition.openTransition(getActivity());
            }
        });
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        listView.setDividerHeight(0);
        // 160 dp is turned into pixels for the swipe offset, so the revealed width is the same on
        // every screen density.
        listView.setOffsetLeft(DialogUtil.dip2px(getActivity(), 160.0F));

        // A result of 0 from restoreState means no earlier page state was restored, so the spinner
        // is shown and the first page is fetched.
        if (restoreState(savedInstanceState) == 0)
        {
            showList(false);
            dataManager.refresh();

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request code 0 matches the item-click editor launch; a cancelled edit leaves the list as
        // it is.
        if (resultCode == Activity.RESULT_OK
                && requestCode == 0)
        {
            showList(false);
            dataManager.refresh();
        }
    }

    private void showList(boolean show)
    {
        if (show)
        {
            progressBar.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }
        else
        {
            listView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onDataUpdated(int loadType) {

        // The list is shown again for either load type, so the spinner from refresh never stays on
        // screen.
        showList(true);
        // 0: list loaded, 1: item deleted
        if (loadType == 0) {

            // The adapter is given the loader's current list again, in case the loader swapped it
            // for a new one.
            adapter.setItems(dataManager.getWants());
            adapter.notifyDataSetChanged();
        } else if (loadType == 1) {

            DialogUtil.dismissProgress(getFragmentManager());
            // The item is removed by object rather than by position, because the list may have
            // moved since the swipe.
            dataManager.getWants().remove(pendingWant);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError2(String info) {
        // Clears the delete progress dialog as well, since an error can answer a delete request.
        DialogUtil.dismissProgress(getFragmentManager());
        ToastUtil.show(getActivity(), info);

        this.showList(true);
    }

    @Override
    protected void loadMore() {

        dataManager.loadMore();
    }

    @Override
    protected  boolean hasMore() {

        return dataManager.hasMore();
    }

    @Override
    protected boolean isRefreshingNow() {
        // Always false, so the base class never treats a pull-to-refresh as running.
        return false;
    }

    @Override
    protected boolean isLoadingNow() {
        return dataManager.isLoading();
    }
}
