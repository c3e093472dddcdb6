/*
 * Pages through the video news list, 18 rows per page, appending each page's videos to one list
 * while replacing the advert videos with those of the latest reply. reload clears both lists and
 * requests page 1; nextPage moves on only while the counter stays within totalPages, which every
 * reply refreshes. nextPage returns nothing, so hasMorePages is the way to learn beforehand
 * whether it will send a request.
 */
package unnamed;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.entity.VideoItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoListLoader extends BaseRequest {
	private int totalPages = 1;

	private int currentPage = 1;

	/**
	 * Package-private and handed out by the getters as the same objects, so holders see later
	 * pages appended in place.
	 */
	List<VideoItem> videos = new ArrayList<VideoItem>();
	List<VideoItem> advVideos = new ArrayList<VideoItem>();

	public VideoListLoader(DataListener caller) {
		super(caller);
	}

	private void loadPage(int requestPage) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("act", "vedioNewsList");
		params.put("subsiteCode", AppState.getInstance().appId);
		params.put("currentPage", String.valueOf(requestPage));
		params.put("rowCountPerPage", "18");
		sendRequest(params, 0);
	}

	public void reload() {
		currentPage = 1;
		videos.clear();
		advVideos.clear();

		loadPage(1);
	}

	public void nextPage() {
		// Incremented even when no request follows; e.g. with totalPages 2 and currentPage 2 it
		// becomes 3 and nothing is sent.
		currentPage++;
		if (currentPage <= totalPages) {
			loadPage(currentPage);
		}
	}

	@Override
	public void onResponse(JsonNode root, int requestCode) {
		if (root != null) {
			totalPages = root.findValue("totalPage").asInt();
			// Parse video list data.
			JsonNode dataList = root.findValue("dataList");
			List<VideoItem> data = JsonUtils.fromJson(dataList,
					new TypeReference<ArrayList<VideoItem>>() {});
			videos.addAll(data);

			JsonNode advdataList = root.findValue("advdataList");
			List<VideoItem> advData = JsonUtils.fromJson(advdataList,
					new TypeReference<ArrayList<VideoItem>>() {});
			// A null parse result keeps the previous adverts; any non-null list, even an empty
			// one, replaces them, so adverts always come from a single reply.
			if (advData != null) {
				advVideos.clear();
				advVideos.addAll(advData);
			}
		}
	}

	public boolean hasMorePages() {
		return currentPage < totalPages;
	}

	public List<VideoItem> getVideos() {
		return videos;
	}

	public List<VideoItem> getAdvVideos() {
		return advVideos;
	}

}
