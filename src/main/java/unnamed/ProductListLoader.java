/*
 * Lists the signed-in user's supply products, 18 per page, and changes their status or deletes
 * them. refresh and loadMore page the list under code 0, and onResponse stores the page count and
 * appends each page. updateState (code 1) and deleteProduct (code 2) only send their requests.
 * Their replies leave the list untouched, so it reflects those changes only after a refresh.
 */
package unnamed;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.entity.Product;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProductListLoader extends BaseRequest {

	private int totalPages = 1;
	private int currentPage = 1;

	private List<Product> products;

	public ProductListLoader(DataListener listener) {
		super(listener);

		products = new ArrayList<Product>();
	}

	private void requestPage(int page) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("act", "mallGetMySupplyListByUserId");
		params.put("subsiteCode", AppState.getInstance().appId);
		params.put("userId", AppState.getInstance().user.getUserId());
		params.put("currentPage", "" + page);
		params.put("rowCountPerPage", "18");

		sendRequest(params, 0);
	}

	public List<Product> getProducts() {
		return products;
	}

	public void refresh() {
		currentPage = 1;
		products.clear();
		requestPage(1);
	}

	/**
	 * Example: with totalPage 2 from page 1's reply, the first call requests page 2 and returns
	 * true; the second makes currentPage 3 and returns false.
	 */
	public boolean loadMore() {
		currentPage++;
		if (currentPage <= totalPages) {
			requestPage(currentPage);
			return true;
		} else {
			return false;
		}

	}

	/**
	 * 更新商品状态
	 * @param id
	 * @param status
	 */
	public void updateState(String id, String status) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("act", "proUpdateState");
		params.put("subsiteCode", AppState.getInstance().appId);
		params.put("id", id);
		params.put("status", status);

		sendRequest(params, 1);
	}

	/**
	 * 删除商品信息
	 * @param id
	 */
	public void deleteProduct(String id) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("act", "productDelete");
		params.put("subsiteCode", AppState.getInstance().appId);
		params.put("id", id);

		sendRequest(params, 2);
	}

	@Override
	public void onResponse(JsonNode data, int requestCode) {
		if (data != null) {
			switch (requestCode) {
			case 0:
				// Only code 0 carries paging; findValue takes the first "totalPage" field found
				// anywhere in the reply.
				JsonNode totalPageNode = data.findValue("totalPage");
				totalPages = totalPageNode.asInt();

				JsonNode dataList = data.findValue("dataList");
				List<Product> products = JsonUtils.fromJson(dataList,
						new TypeReference<ArrayList<Product>>() {
						});
				this.products.addAll(products);
				break;
			case 1:
			case 2:
				break;
			}
		}
	}

	public boolean hasMore() {
		return currentPage < totalPages;
	}
}
