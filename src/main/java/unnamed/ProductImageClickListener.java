/*
 * Opens the detail screen for the product shown by a ProductImageFragment when its image is
 * tapped, passing the id as the "productID" extra. A null or empty id shows a toast message
 * instead.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zx.jiancaijiaoyiwang20140715000004.library.shop.ShopProductDetailActivity;

class ProductImageClickListener implements View.OnClickListener {
    final ProductImageFragment owner;

    ProductImageClickListener(ProductImageFragment owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        // Reads owner.product, which onCreateView sets from the arguments before the listener is
        // attached.
        String productId = owner.product.getId();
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
