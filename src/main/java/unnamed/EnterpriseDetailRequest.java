/*
 * Loads one enterprise's detail record: loadEnterpriseDetail sends the target userId with the
 * current user's id as askUserId, and onResponse decodes dataList into an EnterpriseDetail held
 * for getEnterpriseDetail.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.entity.EnterpriseDetail;

import java.util.HashMap;

public class EnterpriseDetailRequest extends BaseRequest {

    /**
     * Stays null until a non-null reply arrives; a null reply keeps the previous value.
     */
    private EnterpriseDetail enterpriseDetail;

    public EnterpriseDetailRequest(DataListener host) {
        super(host);
    }

    public EnterpriseDetail getEnterpriseDetail() {
        return enterpriseDetail;
    }

    public void loadEnterpriseDetail(String id) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("act", "mallIsChangeUserDetail");
        params.put("subsiteCode", AppState.getInstance().appId);
        params.put("userId", id);
        // AppState must hold a user when this is called, since its id is read here.
        params.put("askUserId", AppState.getInstance().user.getUserId());

        sendRequest(params, 0);
    }

    @Override
    public void onResponse(JsonNode json, int flag) {
        switch (flag) {
            case 0:
                if (json != null) {
                    JsonNode dataList = json.findValue("dataList");
                    enterpriseDetail = JsonUtils.fromJson(dataList, EnterpriseDetail.class);
                }
                break;
        }
    }
}
