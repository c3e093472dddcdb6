/*
 * Fetches the Flax product list as a single request of up to 200 rows and collects the parsed
 * products in one list. reload empties that list and asks for page 1. onResponse appends the
 * entries of the reply's "dataList" node. getProducts hands out that same list object, so a caller
 * holding it sees products appended by later responses.
 */
package unnamed;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.entity.Product;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlaxProductLoader extends BaseRequest {

	private List<Product> products = new ArrayList<Product>();

	public FlaxProductLoader(DataListener caller) {
		super(caller);
	}

	private void loadPage(int requestPage) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("act", "mallProductListFlax");
		params.put("subsiteCode", AppState.getInstance().appId);
		params.put("currentPage", "" + requestPage);
		// Only page 1 is ever requested, so this row count sets the most products the list can
		// hold after one reload.
		params.put("rowCountPerPage", "200");
		sendRequest(params, 0);
	}

	public List<Product> getProducts() {
		return products;
	}

	public void reload() {
		// Clearing before the request keeps a second reload from appending a duplicate copy of
		// page 1 to the earlier results.
		products.clear();

		loadPage(1);
	}

	@Override
	public void onResponse(JsonNode root, int requestCode) {
		if (root != null) {

			// Parse product list.
			JsonNode dataList = root.findValue("dataList");
			List<Product> pageProducts = JsonUtils.fromJson(dataList,
					new TypeReference<ArrayList<Product>>() {
					});
			products.addAll(pageProducts);
		}
	}
}
