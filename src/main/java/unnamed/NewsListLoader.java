/*
 * Pages through the news of one column, 18 items per page, and can fetch slide images too. refresh
 * resets to page 1 and clears both lists. loadMore requests the next page while it stays within
 * the page count from the last reply. onResponse stores that count, appends the page's news items
 * and, when hasSlide is set, appends the slide images. Unlike the other list loaders it sends no
 * user id, and loadMore returns nothing, so hasMore is how to tell whether pages remain.
 */
package unnamed;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.entity.NewsItem;
import com.zx.jiancaijiaoyiwang20140715000004.entity.NewsSlideImg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新闻列表获取类
 */
public class NewsListLoader extends BaseRequest {

	/**
	 * Read when a request is built, as hasScrollNews, and again when a reply is handled. Changing
	 * it between a request and its reply therefore changes whether slides are parsed.
	 */
	private boolean hasSlide;

	private String newsColumn; // 新闻栏目ID

	private int totalPages = 1;
	private int currentPage = 1;

	List<NewsItem> newsItems;
	List<NewsSlideImg> slideImgs;

	public NewsListLoader(DataListener listener, String newsColumn) {
		super(listener);
		this.newsColumn = newsColumn;

		newsItems = new ArrayList<NewsItem>();
		slideImgs = new ArrayList<NewsSlideImg>();
	}

	public boolean isHasSlide() {
		return hasSlide;
	}

	public void setHasSlide(boolean hasSlide) {
		this.hasSlide = hasSlide;
	}

	private void requestPage(int page) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("act", "newsList");
		params.put("subsiteCode", AppState.getInstance().appId);
		params.put("news_column", newsColumn);
		params.put("currentPage", String.valueOf(page));
		params.put("rowCountPerPage", "18");
		params.put("hasScrollNews", hasSlide ? "true" : "false");

		sendRequest(params, 0);
	}

	public void refresh() {
		currentPage = 1;
		newsItems.clear();
		slideImgs.clear();
		requestPage(1);
	}

	public void loadMore() {
		currentPage++;
		if (currentPage <= totalPages) {
			requestPage(currentPage);
		}
	}

	@Override
	public void onResponse(JsonNode data, int requestCode) {
		if (data != null) {
			JsonNode totalPageNode = data.findValue("totalPage");
			totalPages = totalPageNode.asInt();

			JsonNode topNewsNode = data.findValue("dataList");
			List<NewsItem> newsItems = JsonUtils.fromJson(topNewsNode, new TypeReference<ArrayList<NewsItem>>() {
			});

			if (hasSlide) {
				JsonNode slideDataNode = data.findValue("slideData");
				List<NewsSlideImg> slideImgs = JsonUtils.fromJson(slideDataNode,
						new TypeReference<ArrayList<NewsSlideImg>>() {
						});

				// A null slide result is skipped, leaving the slide list as it was.
				if (slideImgs != null) {
					this.slideImgs.addAll(slideImgs);
				}
			}

			this.newsItems.addAll(newsItems);
		}
	}

	/**
	 * Example: with totalPage 3 this is true while page 1 or 2 is current and false once page 3 is
	 * current.
	 */
	public boolean hasMore() {
		return currentPage < totalPages;
	}

	// get newsItems
	public List<NewsItem> getNewsItems() {
		return newsItems;
	}

	public List<NewsSlideImg> getSlideImgs() {
		return slideImgs;
	}
}
