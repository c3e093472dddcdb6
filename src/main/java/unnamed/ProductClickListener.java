/*
 * A click handler bound to one product that asks the ProductGridAdapter to open that product's
 * detail by its id.
 */
package unnamed;

import android.view.View;

import com.zx.jiancaijiaoyiwang20140715000004.entity.Product;

class ProductClickListener implements View.OnClickListener{
	final ProductGridAdapter adapter;
	final  Product product;
	ProductClickListener(final ProductGridAdapter adapter, final Product product) {
		this.adapter = adapter;
		this.product =product;
	}

	@Override
	public void onClick(View v) {
		adapter.openProductDetail(product.getId());
	}
}
