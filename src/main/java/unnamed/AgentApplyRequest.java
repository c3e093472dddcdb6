/*
 * Submits an agent application: applyAgent puts the site code, the fixed act agentApply and the
 * caller's contact name, phone and message into a parameter map and sends it under flag 0.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;

import java.util.HashMap;

public class AgentApplyRequest extends BaseRequest {

    public AgentApplyRequest(DataListener host) {
        super(host);
    }

    public void applyAgent(String linkMan, String telphone, String content) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("subsiteCode", AppState.getInstance().appId);
        params.put("act", "agentApply");
        params.put("linkMan", linkMan);
        params.put("telphone", telphone);
        params.put("content", content);

        sendRequest(params, 0);
    }

    /**
     * The switch has no cases, so every reply is dropped and nothing is kept for the host to read.
     */
    @Override
    public void onResponse(JsonNode json, int flag) {
        switch (flag) {
        }
    }
}
