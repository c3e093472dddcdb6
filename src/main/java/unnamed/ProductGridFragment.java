/*
 * Shows a list of products as a grid whose cells come from a ProductGridCellAdapter and whose taps
 * go to GridItemClickListener. newInstance keeps the product list only in an instance field, not
 * in the arguments, and the tap listener reads that same field by position.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.entity.Product;

import java.util.List;

public class ProductGridFragment extends Fragment {

    private GridView gridView;

    private ProductGridCellAdapter adapter;

    List<Product> products;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is made once per fragment, and each view built later reuses it.
        adapter = new ProductGridCellAdapter(this, getActivity());
    }

    /**
     * The list reference is stored as given, so the caller and this fragment share one list.
     */
    public static ProductGridFragment newInstance(List<Product> products) {
        ProductGridFragment f = new ProductGridFragment();
        f.products = products;
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root view's layout attributes are not turned into parent
        // layout params.
        View view = inflater.inflate(LayoutRes.shop_viewpager_style_pager2_fragment, null);
        gridView = (GridView) view.findViewById(ViewIds.shop_pager_gridview);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new GridItemClickListener(this));
        return view;
    }


}
