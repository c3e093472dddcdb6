/*
 * Sends a prepared order payload, passed through unchanged as the single orderData parameter, with
 * the action name and subsite code under tag 0. The empty onResponse stores nothing from the
 * reply.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;

import java.util.HashMap;
import java.util.Map;

public class BuyOrderRequest extends BaseRequest {

	public BuyOrderRequest(DataListener listener) {
		super(listener);
	}

	public void submitOrder(String data) {
		final Map<String, String> map = new HashMap<String, String>();
		map.put("act", "supplyMallBuyOrder");
		map.put("subsiteCode", AppState.getInstance().appId);
		map.put("orderData", data);
		sendRequest(map, 0);
	}

	@Override
	public void onResponse(JsonNode result, int requestFrom) {
	}
}
