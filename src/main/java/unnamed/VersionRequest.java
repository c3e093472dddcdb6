/*
 * Asks the server for version information with act getNewVersion and maps the whole reply onto a
 * VersionInfo, which getVersionInfo returns.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.entity.VersionInfo;

import java.util.HashMap;

public class VersionRequest extends BaseRequest {

    /**
     * Null until a non-null reply arrives, so callers should check it before use.
     */
    private VersionInfo versionInfo;

    public VersionRequest(DataListener host) {
        super(host);
    }

    public void loadVersion() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("subsiteCode", AppState.getInstance().appId);
        params.put("act", "getNewVersion");

        sendRequest(params, 0);
    }

    public VersionInfo getVersionInfo() {
        return versionInfo;
    }

    @Override
    public void onResponse(JsonNode json, int flag) {
        switch (flag) {
            case 0:
                if (json != null) {
                    versionInfo = JsonUtils.fromJson(json, VersionInfo.class);
                }
                break;
        }
    }
}
