/*
 * Holds a product list and starts a ProductLoadTask, given this holder and the listener, to load
 * it.
 */
package unnamed;

import com.zx.jiancaijiaoyiwang20140715000004.entity.Product;

import java.util.List;

public class ProductHolder {
	List<Product> products;
	
	public List<Product> getProducts() {
		return products;
	}

	public void loadProducts(DataListener listener) {
		new ProductLoadTask(this, listener).execute();
	}
}
