/*
 * Fetches one record by id with act sweepingOne and maps the whole reply onto a MoreScan, which
 * getScan returns.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.entity.MoreScan;

import java.util.HashMap;

public class ScanRequest extends BaseRequest {

    /**
     * Null before the first non-null reply; a later reply replaces it, so the value reflects the
     * most recent id answered.
     */
    private MoreScan scan;

    public ScanRequest(DataListener host) {
        super(host);
    }

    public void loadScan(String id) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("subsiteCode", AppState.getInstance().appId);
        params.put("act", "sweepingOne");
        params.put("id", id);

        sendRequest(params, 0);
    }

    public MoreScan getScan() {
        return scan;
    }

    @Override
    public void onResponse(JsonNode json, int flag) {
        switch (flag) {
            case 0:
                if (json != null) {
                    scan = JsonUtils.fromJson(json, MoreScan.class);
                }
                break;
        }
    }
}
