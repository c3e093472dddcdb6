/*
 * Sends add-favourite and remove-favourite calls through BaseRequest and tags each with a request
 * code: 4 for adding and 3 for removing. onResponse uses that code to pick the toast to show. Both
 * calls read the site code and the user id from AppState, so a user must be set before either is
 * called.
 */
package unnamed;

import android.content.Context;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.HashMap;

import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;

public class FavouriteRequest extends BaseRequest {

	private Context context;

	public FavouriteRequest(DataListener listener, Context context) {
		super(listener);
		this.context = context;
	}

	/**
	 * Request code 4 here must match the first branch of onResponse.
	 */
	public void addFavourite(String infoId, int type) {// 添加收藏
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("act", "favourites");
		params.put("subsiteCode", AppState.getInstance().appId);
		params.put("userId", AppState.getInstance().user.getUserId());
		params.put("infoId", infoId);
		// The type is sent as its decimal text, so 2 becomes "2".
		params.put("type", type + "");
		sendRequest(params, 4);
	}

	public void removeFavourite(String infoId) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("act", "deleteMyFavourites");
		params.put("subsiteCode", AppState.getInstance().appId);
		params.put("userId", AppState.getInstance().user.getUserId());
		params.put("infoId", infoId);
		// Request code 3 here must match the second branch of onResponse.
		sendRequest(params, 3);
	}

	@Override
	public void onResponse(JsonNode json, int requestCode) {
		if (requestCode == 4) {
			ToastUtil.show(context, "");
		} else if (requestCode == 3) {
			ToastUtil.show(context, "取消收藏成功");
		}

	}

}
