/*
 * Stores a new quantity from a cart row's number control on the product captured at bind time,
 * then notifies the adapter's cartFragment.
 */
package unnamed;

import com.zx.jiancaijiaoyiwang20140715000004.entity.Product;
import com.zx.jiancaijiaoyiwang20140715000004.library.cart.NumberChangeListener;

class CartQuantityListener implements NumberChangeListener {
	final ProductCartAdapter adapter;
	final Product product;

	CartQuantityListener(ProductCartAdapter adapter, Product product) {
		this.adapter = adapter;
		this.product = product;
	}

	@Override
	public void onNumberChanged(int number) {
		product.setCartNum(number);
		adapter.cartFragment.onCartChanged();
	}
}
