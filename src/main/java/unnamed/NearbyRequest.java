/*
 * Looks up companies near a position: loadNearby sends the coordinates with act
 * shoppingmallNearbyCompanyList, and onResponse decodes the reply's dataList into the list
 * getNearby returns.
 */
package unnamed;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.entity.MoreNearby;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NearbyRequest extends BaseRequest {

    /**
     * Null until the first non-null reply; each reply replaces the whole list, with no paging.
     */
    private List<MoreNearby> nearby;

    public NearbyRequest(DataListener host) {
        super(host);
    }

    public void loadNearby(String longitude, String latitude) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("subsiteCode", AppState.getInstance().appId);
        params.put("act", "shoppingmallNearbyCompanyList");
        // Longitude goes out as mapx and latitude as mapy, passed through as the caller's strings
        // without parsing.
        params.put("mapx", longitude);
        params.put("mapy", latitude);

        sendRequest(params, 0);
    }

    public List<MoreNearby> getNearby() {
        return nearby;
    }

    @Override
    public void onResponse(JsonNode json, int flag) {
        switch (flag) {
            case 0:
                if (json != null) {
                    JsonNode dataList = json.findValue("dataList");
                    nearby = JsonUtils.fromJson(dataList, new TypeReference<ArrayList<MoreNearby>>() {
                    });
                }
                break;
        }
    }
}
