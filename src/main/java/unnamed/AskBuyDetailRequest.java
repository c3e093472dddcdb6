/*
 * Fetches one ask-buy record by id for the current user. requestDetail builds the parameter map
 * and sends it under tag 0, the value onResponse's case 0 handles. onResponse parses the response
 * into a DealBuyDetail that getDetail returns. getDetail returns null until a non-null response
 * has been parsed.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.entity.DealBuyDetail;

import java.util.HashMap;
import java.util.Map;

public class AskBuyDetailRequest extends BaseRequest {

	private DealBuyDetail detail;

	public AskBuyDetailRequest(DataListener listener) {
		super(listener);
	}

	public void requestDetail(String askbuyId) {

		final Map<String, String> map = new HashMap<String, String>();
		map.put("act", "mallAskBuyDetail");
		map.put("subsiteCode", AppState.getInstance().appId);
		map.put("id", askbuyId);
		map.put("userId", AppState.getInstance().user
				.getUserId());
		sendRequest(map, 0);
	}

	public DealBuyDetail getDetail() {
		return detail;
	}

	@Override
	public void onResponse(JsonNode result, int requestFrom) {
		switch (requestFrom) {
		case 0:
			if (result != null) {
				JsonLogger.log(result.toString());
				// Jackson's findValue searches the whole tree, so the first dataList field found
				// at any depth becomes the detail.
				detail = JsonUtils.fromJson(result.findValue("dataList"),
						DealBuyDetail.class);
			}
			break;
		}
	}

}
