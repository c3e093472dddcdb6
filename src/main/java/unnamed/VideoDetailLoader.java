/*
 * Fetches one video's content by the id fixed at construction and keeps the parsed item for
 * getVideo. loadVideo sends the request, and onResponse turns the reply's "dataList" node into a
 * single VideoItem. getVideo returns null until such a reply has been handled.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.entity.VideoItem;

import java.util.HashMap;
import java.util.Map;

public class VideoDetailLoader extends BaseRequest {

	private String videoId;

	private VideoItem video;

	public VideoDetailLoader(DataListener caller, String videoId) {
		super(caller);
		this.videoId = videoId;
	}

	/**
	 * onResponse reads the video only for request code 4; otherwise video stays null.
	 */
	public void loadVideo() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("act", "vedioNewsContent");
		params.put("subsiteCode", AppState.getInstance().appId);
		params.put("id", videoId);
		sendRequest(params, 4);
	}

	@Override
	public void onResponse(JsonNode root, int requestCode) {
		if (root != null) {
			if (requestCode == 4) {
				JsonNode dataList = root.findValue("dataList");
				// Each matching reply replaces the stored item, so calling loadVideo again
				// refreshes what getVideo returns.
				video = JsonUtils.fromJson(dataList, VideoItem.class);
			}
		}
	}

	public VideoItem getVideo() {
		return video;
	}

}
