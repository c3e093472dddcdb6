/*
 * Submits a supply offer against an ask-buy entry. placeOrder packs the offer fields, the subsite
 * code and the current user id into one map and sends it under tag 0. onResponse is empty, so this
 * class keeps nothing from the reply.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;

import java.util.HashMap;
import java.util.Map;

public class AskBuyOrderRequest extends BaseRequest {
	public AskBuyOrderRequest(DataListener listener) {
		super(listener);
	}

	public void placeOrder(String askbuyId, String supplyPrice,
			String supplyNum, String supplyRemark, String linkMobie,
			String tradeWay) {
		final Map<String, String> map = new HashMap<String, String>();
		map.put("act", "askBuyOrder");
		map.put("subsiteCode", AppState.getInstance().appId);
		map.put("askbuyId", askbuyId);
		map.put("userId", AppState.getInstance().user
				.getUserId());
		map.put("supplyPrice", supplyPrice);
		map.put("supplyNum", supplyNum);
		map.put("", supplyRemark);
		// The linkMobie argument is sent under the key linkMobile.
		map.put("linkMobile", linkMobie);
		map.put("tradeWay", tradeWay);
		sendRequest(map, 0);
	}

	@Override
	public void onResponse(JsonNode result, int requestFrom) {
	}
}
