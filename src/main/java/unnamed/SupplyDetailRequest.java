/*
 * Loads one supply listing's detail: loadSupplyDetail sends its id with the current user's id as
 * askUserId, and onResponse logs the raw reply before decoding its dataList into a
 * DealSupplyDetail for getSupplyDetail.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.entity.DealSupplyDetail;

import java.util.HashMap;

public class SupplyDetailRequest extends BaseRequest {

    private DealSupplyDetail supplyDetail;

    public SupplyDetailRequest(DataListener host) {
        super(host);
    }

    public void loadSupplyDetail(String id) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("act", "mallSupplyDetail");
        params.put("subsiteCode", AppState.getInstance().appId);
        params.put("id", id);
        // AppState must hold a user when this is called.
        params.put("askUserId", AppState.getInstance().user.getUserId());

        sendRequest(params, 0);
    }

    public DealSupplyDetail getSupplyDetail() {
        return supplyDetail;
    }

    @Override
    public void onResponse(JsonNode json, int flag) {
        switch (flag) {
            case 0:
                if (json != null) {
                    // The full reply text is logged before decoding, so it is recorded even if
                    // decoding fails.
                    JsonLogger.log(json.toString());
                    JsonNode dataList = json.findValue("dataList");
                    supplyDetail = JsonUtils.fromJson(dataList, DealSupplyDetail.class);
                }
                break;
        }
    }
}
