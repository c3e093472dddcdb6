/*
 * Reports an ad image click to the server: trackClick builds a parameter map with the site code,
 * the user id, several device fields and the ad's show-image id, then sends it as request code 0.
 * The reply is ignored, since onResponse is empty.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.entity.ADItem;

import java.util.HashMap;
import java.util.Map;

class AdClickTracker extends BaseRequest {

	private ADItem adItem;

	public AdClickTracker(DataListener listener, ADItem adItem) {
		super(listener);
		this.adItem = adItem;
	}

	public void trackClick() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("act", "showImgClick");
		params.put("subsiteCode", AppState.getInstance().appId);
		// Reads the user object from shared app state, so one must be present before a click is
		// tracked.
		params.put("userId", AppState.getInstance().user.getUserId());
		params.put("imei", com.beanu.arad.a.a.a_3.d());
		params.put("version", com.beanu.arad.a.a.a_3.c());
		params.put("phone", com.beanu.arad.a.a.a_3.e());
		params.put("imsi", com.beanu.arad.a.a.a_3.a());
		params.put("phonetype", com.beanu.arad.a.a.a_3.b());
		params.put("showImgId", adItem.getShowImgId());
		sendRequest(params, 0);
	}

	@Override
	public void onResponse(JsonNode jsonNode, int requestCode) {

	}

}
