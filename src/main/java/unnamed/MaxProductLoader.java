/*
 * Pages through the Max product list for one product type, 21 rows per page, collecting every
 * received page in one list. reload resets the page counter and the list, then requests page 1.
 * nextPage advances the counter and sends a request only while it stays within totalPages, which
 * each onResponse refreshes from the reply's "totalPage" field. hasMorePages compares the same two
 * counters, so its answer reflects the most recent response handled.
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

public class MaxProductLoader extends BaseRequest {

	/**
	 * Starts at 1, so before any response arrives nextPage moves the counter to 2, finds it above
	 * this limit and sends nothing.
	 */
	private int totalPages = 1;

	private int currentPage = 1;

	private List<Product> products = new ArrayList<Product>();

	private String productTypeId;

	public MaxProductLoader(DataListener caller, String productTypeId) {
		super(caller);
		this.productTypeId = productTypeId;
	}

	private void loadPage(int requestPage) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("act", "mallProductListMax");
		params.put("subsiteCode", AppState.getInstance().appId);
		params.put("productTypeId", productTypeId);
		params.put("currentPage", "" + requestPage);
		params.put("rowCountPerPage", "21");
		sendRequest(params, 0);
	}

	public List<Product> getProducts() {
		return products;
	}

	public void reload() {
		currentPage = 1;
		products.clear();

		loadPage(1);
	}

	public boolean nextPage() {
		boolean hasNext = false;

		// The counter moves even when no request follows; e.g. with totalPages 3 and currentPage 3
		// it becomes 4, the method returns false and hasMorePages stays false.
		currentPage++;
		if (currentPage <= totalPages) {
			loadPage(currentPage);

			hasNext = true;
		}
		return hasNext;
	}

	@Override
	public void onResponse(JsonNode root, int requestCode) {
		if (root != null) {
			// Overwritten by each response, so a changed total on the server applies from the next
			// nextPage call onward.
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
