/*
 * Shows a paged, load-more list of products for one type id, fed by a MaxProductLoader that calls
 * back through DataListener. The type id travels in the arguments, and the loader is made in
 * onCreate. onViewCreated binds the adapter, the row clicks and this fragment as scroll listener.
 * The paging hooks loadMore, hasMore and isLoadingNow answer from the loader's paging state. A
 * progress bar replaces the list until the first data or error arrives.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.PagedLoadMoreFragment;

public class ProductListFragment extends PagedLoadMoreFragment  implements DataListener {

    private ShopModuleAdapter adapter;

    private ListView listView;
    private ProgressBar progressBar;
    MaxProductLoader presenter;
    
    /**
     * Keeping the type id in the arguments bundle lets onCreate read it again when the system
     * recreates the fragment.
     */
    public static ProductListFragment newInstance(String typeId) {
        Bundle args = new Bundle();
        args.putString("_typeId_", typeId);
        
        ProductListFragment fragment = new ProductListFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String typeId = getArguments().getString("_typeId_");
        // Made in onCreate so it exists before onViewCreated asks it for its product list.
        presenter = new MaxProductLoader(this, typeId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.shop_unnomallist_style_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        listView = (ListView) view.findViewById(ViewIds.listview);
        progressBar = (ProgressBar) view.findViewById(ViewIds.progressbar);

        // The adapter starts with whatever list the loader holds now; onDataUpdated later passes
        // in the newest one.
        adapter = new ShopModuleAdapter(getActivity(), presenter.getProducts(), this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ProductItemClickListener(this));
        // The fragment itself, through its base class, acts as the scroll listener for paging.
        listView.setOnScrollListener(this);

        // Nothing restored: start the first load and show the progress bar
        if(restoreState(savedInstanceState)==0)
        {
            // The loader is reloaded only when restoreState reports nothing restored, and the list
            // stays hidden until data or an error comes back.
            presenter.reload();
            setListVisible(false);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Adds a fixed "data" entry next to what the superclass saves.
        outState.putString("data", "data");
    }

    @Override
    public void onDataUpdated(int loaderId) {
        // The loader's list is handed over again before notifying, so the adapter shows every page
        // loaded so far. The list is then revealed.
        adapter.setItems(presenter.getProducts());
        adapter.notifyDataSetChanged();
        setListVisible(true);
    }

    @Override
    public void onError2(String error) {
        // On error the list is revealed anyway so the progress bar does not stay up; the error
        // text itself is not shown.
        setListVisible(true);
    }


    @Override
    protected void loadMore() {
        presenter.nextPage();
    }

    @Override
    protected boolean hasMore() {
        return presenter.hasMorePages();
    }

    @Override
    protected boolean isRefreshingNow() {
        // Always reports no refresh in progress.
        return false;
    }

    @Override
    protected boolean isLoadingNow() {
        return presenter.isLoading();
    }

    /**
     * Exactly one of the progress bar and the list is visible at a time, and GONE also frees the
     * hidden view's layout space.
     */
    private void setListVisible(boolean isVisible) {
        if (isVisible) {
            progressBar.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }
    }
}
