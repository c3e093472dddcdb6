/*
 * Submits a purchase order through BaseRequest under request code 0. The buyer id and site code
 * come from AppState and every other field comes from the caller's arguments. onResponse takes no
 * action on the reply.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.HashMap;

import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;

public class OrderRequest extends BaseRequest{

	public OrderRequest(DataListener listener) {
		super(listener);
	}

	@Override
	public void onResponse(JsonNode json, int requestCode) {
		
	}
	/**
	 * 提交订单
	 * @param productId
	 * @param num
	 * @param buyerLinkMan
	 * @param buyerLikMobile
	 * @param shippingAddress
	 * @param tradeWay
	 * @param standardId
	 */
	public void submitOrder(String productId, String num,
			String buyerLinkMan, String buyerLikMobile,
			String shippingAddress, String tradeWay, String standardId) {

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("act", "supplyBuyOrder");
		params.put("subsiteCode", AppState.getInstance().appId);
		// The buyer id comes from the current user, which must be set.
		params.put("buyerId", AppState.getInstance().user.getUserId());
		params.put("productId", productId);
		params.put("num", num);
		params.put("buyerLinkMan", buyerLinkMan);
		params.put("buyerLikMobile", buyerLikMobile);
		params.put("shippingAddress", shippingAddress);
		params.put("tradeWay", tradeWay);
		// This field is optional: a null or empty standard id is left out of the request rather
		// than sent blank.
		if (standardId != null && !standardId.equals("")) {
			params.put("standardId", standardId);
		}
		sendRequest(params, 0);

	}

}
