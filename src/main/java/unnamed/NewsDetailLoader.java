/*
 * Loads one news item's detail and posts comments on it, both tied to the id given at
 * construction. load sends code 0, and onResponse parses "dataList" into detail. postComment sends
 * code 1 with target type "1", and that reply changes no state.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.entity.NewsDetail;

import java.util.HashMap;
import java.util.Map;

public class NewsDetailLoader extends BaseRequest {

	/**
	 * Fixed per instance; it is sent as "id" by load and as "targetId" by postComment.
	 */
	private String newsId;

	private NewsDetail detail;

	public NewsDetailLoader(DataListener listener, String newsId) {
		super(listener);
		this.newsId = newsId;
	}

	/**
	 * Null until a code-0 reply is parsed.
	 */
	public NewsDetail getDetail() {
		return detail;
	}

	public void load() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("act", "newsContent");
		params.put("subsiteCode", AppState.getInstance().appId);
		params.put("id", newsId);
		// The signed-in user's id is sent as askUserId, so AppState must hold a user even just to
		// read an item.
		params.put("askUserId", AppState.getInstance().user.getUserId());

		sendRequest(params, 0);
	}

	/**
	 * 发表评论
	 * @param content
	 */
	public void postComment(String content) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("act", "comments");
		params.put("subsiteCode", AppState.getInstance().appId);
		params.put("userId", AppState.getInstance().user.getUserId());
		params.put("targetId", newsId);
		params.put("targetType", "1");
		params.put("content", content);
		params.put("phoneType", com.beanu.arad.a.a.a_3.b());

		sendRequest(params, 1);
	}

	@Override
	public void onResponse(JsonNode data, int requestCode) {
		if (data != null) {
			switch (requestCode) {
			case 0:
				JsonNode node = data.findValue("dataList");
				detail = JsonUtils.fromJson(node, NewsDetail.class);
				break;
			case 1:
			}
		}
	}
}
