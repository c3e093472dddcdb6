/*
 * Loads and submits a WantInfo record for the signed-in user. loadDetail sends code 1, and
 * onResponse parses its "dataList" into want; setWant supplies a record directly. submitEdit reads
 * every field of want, so one of these must come first. It adds "id" only when a non-empty id is
 * given.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.entity.WantInfo;

import java.util.HashMap;

public class WantEditor extends BaseRequest {

	private WantInfo want;

	public WantEditor(DataListener listener) {
		super(listener);
	}

	public void submitEdit(String id) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("act", "askbuyEdit");
		params.put("subsiteCode", AppState.getInstance().appId);
		params.put("userId", AppState.getInstance().user.getUserId());

		params.put("title", want.getTitle());
		// Price and num become text by concatenation with an empty string, so a num of 5 is sent
		// as "5".
		params.put("price", "" + want.getPrice());
		params.put("num", "" + want.getNum());
		params.put("askContent", want.getAskContent());
		params.put("linkMan", want.getLinkMan());
		params.put("email", want.getEmail());
		params.put("linkMobile", want.getLinkMobile());
		params.put("address", want.getAddress());
		if (id != null && !id.equals("")) {
			params.put("id", id);
		}

		sendRequest(params, 0);
	}

	public void loadDetail(String id) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("act", "mallAskBuyDetail");
		params.put("subsiteCode", AppState.getInstance().appId);
		params.put("id", id);

		sendRequest(params, 1);
	}

	@Override
	public void onResponse(JsonNode data, int requestCode) {
		if (data != null) {
			switch (requestCode) {
			// A code-0 reply to submitEdit changes no state.
			case 0:
				break;
			case 1:
				JsonNode node = data.findValue("dataList");
				want = JsonUtils.fromJson(node, WantInfo.class);
			}
		}
	}

	public WantInfo getWant() {
		return want;
	}

	public void setWant(WantInfo want) {
		this.want = want;
	}
}
