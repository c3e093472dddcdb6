/*
 * Pages through the signed-in user's WantInfo records, 18 per page, and deletes them by id.
 * refresh restarts at page 1 with an empty list. loadMore requests the next page while it stays
 * within the count from the last reply and returns whether it sent one. onResponse stores that
 * count and appends each page. deleteWant sends code 1, and its reply leaves the list untouched,
 * so the deleted entry stays until a refresh.
 */
package unnamed;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.entity.WantInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WantListLoader extends BaseRequest {

	/**
	 * Starts at 1, so before the first reply both loadMore and hasMore return false.
	 */
	private int totalPages = 1;
	private int currentPage = 1;

	private List<WantInfo> wants;

	public WantListLoader(DataListener listener) {
		super(listener);

		wants = new ArrayList<WantInfo>();
	}

	private void requestPage(int page) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("act", "mallGetAskBuyListByUserId");
		params.put("subsiteCode", AppState.getInstance().appId);
		params.put("userId", AppState.getInstance().user.getUserId());
		params.put("currentPage", "" + page);
		params.put("rowCountPerPage", "18");

		sendRequest(params, 0);
	}

	/**
	 * 删除求购
	 * @param id
	 */
	public void deleteWant(String id) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("act", "askbuyDel");
		params.put("subsiteCode", AppState.getInstance().appId);
		params.put("id", id);

		sendRequest(params, 1);
	}

	public List<WantInfo> getWants() {
		return wants;
	}

	public void refresh() {
		currentPage = 1;
		wants.clear();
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
			switch (requestCode) {
			case 0:
				// Only a code-0 reply parses paging and rows; findValue takes the first matching
				// field found anywhere in the tree.
				JsonNode totalPageNode = data.findValue("totalPage");
				totalPages = totalPageNode.asInt();

				JsonNode dataList = data.findValue("dataList");
				List<WantInfo> wants = JsonUtils.fromJson(dataList,
						new TypeReference<ArrayList<WantInfo>>() {
						});
				this.wants.addAll(wants);
				break;
			case 1:
			case 2:

			}
		}
	}

	public boolean hasMore() {
		return currentPage < totalPages;
	}
}
