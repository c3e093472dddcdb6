/*
 * Fetches agent-join information: loadMoreAgent sends act agentJoin for the current site, and
 * onResponse maps the whole reply, not a dataList field, onto a MoreAgent object for getMoreAgent.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.entity.MoreAgent;

import java.util.HashMap;

public class MoreAgentRequest extends BaseRequest {

    /**
     * Null until a non-null reply arrives; each reply replaces it.
     */
    private MoreAgent moreAgent;

    public MoreAgentRequest(DataListener host) {
        super(host);
    }

    public void loadMoreAgent() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("subsiteCode", AppState.getInstance().appId);
        params.put("act", "agentJoin");

        sendRequest(params, 0);
    }

    public MoreAgent getMoreAgent() {
        return moreAgent;
    }

    @Override
    public void onResponse(JsonNode json, int flag) {
        switch (flag) {
            case 0:
                if (json != null) {
                    moreAgent = JsonUtils.fromJson(json, MoreAgent.class);
                }
                break;
        }
    }
}
