/*
 * Requests one record with act rockingOne for the current site, taking no arguments, and maps the
 * whole reply onto a MoreShake held for getShake.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.entity.MoreShake;

import java.util.HashMap;

public class ShakeRequest extends BaseRequest {

    /**
     * Null until a non-null reply arrives; each later reply overwrites it.
     */
    private MoreShake shake;

    public ShakeRequest(DataListener host) {
        super(host);
    }

    public void loadShake() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("subsiteCode", AppState.getInstance().appId);
        params.put("act", "rockingOne");

        sendRequest(params, 0);
    }

    public MoreShake getShake() {
        return shake;
    }

    @Override
    public void onResponse(JsonNode json, int flag) {
        switch (flag) {
            case 0:
                if (json != null) {
                    shake = JsonUtils.fromJson(json, MoreShake.class);
                }
                break;
        }
    }
}
