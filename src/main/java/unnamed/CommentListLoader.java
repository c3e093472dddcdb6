/*
 * Loads comments for one target page by page, 18 rows at a time, and gathers them in one list.
 * loadComments resets to page 1 and clears the list. loadNextPage raises the page number before
 * requesting. Each non-null reply stores the server's page total and appends that page's reviews.
 * hasMorePages compares the requested page number with that total.
 */
package unnamed;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.entity.Review;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentListLoader extends BaseRequest {

	/**
	 * Starts at 1, so hasMorePages is false before any reply.
	 */
	private int totalPages = 1;
	private int currentPage = 1;
	private String targetType;
	private String targetId;
	private List<Review> reviews;

	public CommentListLoader(DataListener listener, String targetType,
			String targetId) {
		super(listener);
		this.targetType = targetType;
		this.targetId = targetId;
		reviews = new ArrayList<Review>();
	}
	
	public void loadComments() {
		currentPage = 1;
		reviews.clear();
		loadPage();
	}

	private void loadPage() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("act", "commentsList");
		params.put("subsiteCode", AppState.getInstance().appId);
		params.put("targetId", targetId);
		params.put("type", targetType);
		params.put("currentPage", "" + currentPage);
		params.put("rowCountPerPage", "18");
		sendRequest(params, 0);
	}

	public void loadNextPage() {
		currentPage++;
		loadPage();
	}

	public boolean hasMorePages(){
		// E.g. after requesting page 2 of 3, 2 < 3 gives true; after page 3 it gives false.
		return currentPage < totalPages;
	}

	@Override
	public void onResponse(JsonNode jsonNode, int requestCode) {
		if (jsonNode != null) {
			totalPages = jsonNode.findValue("totalPage").asInt();
			List<Review> moreReviews = JsonUtils.fromJson(
					jsonNode.findValue("dataList"),
					new TypeReference<ArrayList<Review>>() {
					});
			reviews.addAll(moreReviews);
		}
	}

	public List<Review> getReviews() {
		return reviews;
	}

}
