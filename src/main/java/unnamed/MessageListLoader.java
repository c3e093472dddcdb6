/*
 * Pages through the signed-in user's messages, 18 per page, gathering the loaded pages in one
 * list. refresh resets to page 1 and empties the list. loadMore asks for the next page only while
 * it stays within the page count from the last reply. onResponse stores that count and appends the
 * page's entries.
 */
package unnamed;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.entity.MessageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MessageListLoader extends BaseRequest {

	/**
	 * Starts at 1, so before any reply loadMore sees one page and returns false.
	 */
	private int totalPages = 1;
	private int currentPage = 1;

	private List<MessageInfo> messages;

	public MessageListLoader(DataListener listener) {
		super(listener);

		messages = new ArrayList<MessageInfo>();
	}

	public List<MessageInfo> getMessages() {
		return messages;
	}

	private void requestPage(int page) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("act", "messagesList");
		params.put("subsiteCode", AppState.getInstance().appId);
		params.put("userId", AppState.getInstance().user.getUserId());
		params.put("currentPage", "" + page);
		params.put("rowCountPerPage", "18");

		sendRequest(params, 0);
	}

	public void refresh() {
		currentPage = 1;
		messages.clear();
		requestPage(1);
	}

	/**
	 * Example: after page 1's reply gives totalPage 3, two calls request pages 2 and 3 and return
	 * true; the next makes currentPage 4 and returns false.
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

	@Override
	public void onResponse(JsonNode data, int requestCode) {
		if (data != null) {
			JsonNode totalPageNode = data.findValue("totalPage");
			totalPages = totalPageNode.asInt();

			JsonNode dataList = data.findValue("dataList");
			List<MessageInfo> messages = JsonUtils.fromJson(dataList,
					new TypeReference<ArrayList<MessageInfo>>() {
					});
			this.messages.addAll(messages);
		}
	}
}
