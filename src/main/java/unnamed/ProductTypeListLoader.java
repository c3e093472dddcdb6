/*
 * Pages through the general product list, 18 rows per page, appending each page to one list.
 * Unlike the Max and Pink loaders, the product type is not stored: reload and nextPage each take
 * it as an argument. Callers have to pass to nextPage the same id they gave reload, because pages
 * of every type land in the same list and share one page counter.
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

public class ProductTypeListLoader extends BaseRequest {

	private int totalPages = 1;

	private int currentPage = 1;

	private List<Product> products = new ArrayList<Product>();

	public ProductTypeListLoader(DataListener caller) {
		super(caller);
	}

	private void loadPage(int requestPage, String productTypeId) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("act", "mallProductList");
		params.put("subsiteCode", AppState.getInstance().appId);
		params.put("productTypeId", productTypeId);
		params.put("currentPage", "" + requestPage);
		// With 18 rows per page, a reply reporting 40 products would report 3 pages, and nextPage
		// stops after requesting page 3.
		params.put("rowCountPerPage", "18");
		sendRequest(params, 0);
	}

	public List<Product> getProducts() {
		return products;
	}

	public void reload(String productTypeId) {
		currentPage = 1;
		products.clear();

		loadPage(1, productTypeId);
	}

	public boolean nextPage(String productTypeId) {
		boolean hasNext = false;

		// Incremented before the check; e.g. with totalPages 2, after reload the first call
		// requests page 2 and returns true, the second moves to 3 and returns false.
		currentPage++;
		if (currentPage <= totalPages) {
			loadPage(currentPage, productTypeId);

			hasNext = true;
		}
		return hasNext;
	}

	@Override
	public void onResponse(JsonNode root, int requestCode) {
		if (root != null) {
			// Replaced on every reply, so hasMorePages and nextPage use the count from the newest
			// response.
			totalPages = root.findValue("totalPage").asInt();
			// Parse product list.
			JsonNode dataList = root.findValue("dataList");
			List<Product> pageProducts = JsonUtils.fromJson(dataList,
					new TypeReference<ArrayList<Product>>() {
					});
			products.addAll(pageProducts);
		}
	}

	public boolean hasMorePages() {
		return currentPage < totalPages;
	}
}
