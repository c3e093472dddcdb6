/*
 * Pages through the signed-in user's orders for one side (buying or selling), 18 per page,
 * collecting the loaded pages in one list. refresh restarts at page 1 with an empty list. loadMore
 * requests the next page while it stays within the count from the last reply and returns whether
 * it sent one. onResponse stores that count and appends the page.
 */
package unnamed;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.entity.OrderInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderListLoader extends BaseRequest {

	private int totalPages = 1;
	private int currentPage = 1;
	/**
	 * Sent unchanged as "buyerSeller" and fixed per instance, so each side needs its own loader.
	 */
	private String buyerSeller; // 购买还是出售

	private List<OrderInfo> orders;

	public OrderListLoader(DataListener listener, String buyerSeller) {
		super(listener);
		this.buyerSeller = buyerSeller;
		orders = new ArrayList<OrderInfo>();
	}

	private void requestPage(int page) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("act", "orderList");
		params.put("subsiteCode", AppState.getInstance().appId);
		params.put("userId", AppState.getInstance().user.getUserId());
		params.put("buyerSeller", buyerSeller);
		params.put("currentPage", "" + page);
		params.put("rowCountPerPage", "18");

		sendRequest(params, 0);
	}

	public List<OrderInfo> getOrders() {
		return orders;
	}

	public void refresh() {
		currentPage = 1;
		orders.clear();
		requestPage(1);
	}

	public boolean loadMore() {
		currentPage++;
		if (currentPage <= totalPages) {
			requestPage(currentPage);
			return true;
		} else {
			return false;
		}

	}

	@Override
	public void onResponse(JsonNode data, int requestCode) {
		if (data != null) {
			JsonNode totalPageNode = data.findValue("totalPage");
			totalPages = totalPageNode.asInt();

			JsonNode dataList = data.findValue("dataList");
			List<OrderInfo> orders = JsonUtils.fromJson(dataList,
					new TypeReference<ArrayList<OrderInfo>>() {
					});
			this.orders.addAll(orders);
		}
	}

	/**
	 * True while the current page is below the last reply's count; for example, page 2 of 3 gives
	 * true.
	 */
	public boolean hasMore() {
		return currentPage < totalPages;
	}
}
