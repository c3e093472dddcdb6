/*
 * Opens the product detail screen for a tapped grid cell, passing the product id as the
 * "productID" extra and running the open transition. A null or empty id shows a toast message
 * instead.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zx.jiancaijiaoyiwang20140715000004.entity.Product;
import com.zx.jiancaijiaoyiwang20140715000004.library.shop.ShopProductDetailActivity;

class GridItemClickListener implements AdapterView.OnItemClickListener {
    final ProductGridFragment owner;

    GridItemClickListener(ProductGridFragment owner) {
        this.owner = owner;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the owner's products list directly, so that list must be the one
        // the grid's adapter shows.
        Product p = owner.products.get(position);
        String productId = p.getId();
        if (null != productId && !productId.equals("")) {
            Intent intent = new Intent(owner.getActivity(), ShopProductDetailActivity.class);
            intent.putExtra("productID", productId);
            owner.startActivity(intent);
           	ActivityTransition.openTransition(owner.getActivity());
        } else {
            ToastUtil.show(owner.getActivity(), "没有产品信息");
        }
    }
}
