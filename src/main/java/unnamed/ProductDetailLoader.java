/*
 * Fetches one product's details by id and keeps the parsed result for getProduct. loadDetail sends
 * the product id together with the current user's id as "askUserId", and onResponse parses the
 * reply's "dataList" node into a single Product. saveIfAbsent reads the id of that stored product,
 * so it must run only after a response has set it.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.entity.Product;

import java.util.HashMap;
import java.util.Map;

public class ProductDetailLoader extends BaseRequest {
	private Product product;

	public ProductDetailLoader(DataListener caller) {
		super(caller);
	}

	public void loadDetail(String productId) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("act", "mallProductDetail");
		params.put("subsiteCode", AppState.getInstance().appId);
		params.put("id", productId);
		params.put("askUserId", AppState.getInstance().user.getUserId());
		sendRequest(params, 0);
	}

	@Override
	public void onResponse(JsonNode root, int requestCode) {
		if (root != null) {
			JsonNode dataList = root.findValue("dataList");
			// Each response replaces the previous product, so getProduct returns the detail of the
			// last reply handled.
			product = JsonUtils.fromJson(dataList, Product.class);
		}
	}

	public Product getProduct() {
		return product;
	}

	public boolean saveIfAbsent() {
		boolean isSaved = false;

		Product savedProduct = com.beanu.arad.a.b.a(Product.class,
				product.getId());
		// The second call runs and true is returned only when the lookup by the product's id
		// yields null; otherwise the method returns false without making it.
		if (savedProduct == null) {
			com.beanu.arad.a.b.a(product);

			isSaved = true;
		}

		return isSaved;
	}
}
