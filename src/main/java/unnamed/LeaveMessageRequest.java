/*
 * Posts a message about item id from the current user, sent as sendId, to the given recipient,
 * sent as recvId; the reply is ignored, so the host gets no data back from this object.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;

import java.util.HashMap;

public class LeaveMessageRequest extends BaseRequest {

    public LeaveMessageRequest(DataListener host) {
        super(host);
    }

    public void sendLeaveMessage(String id, String userId, String content) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("act", "leaveMessage");
        params.put("subsiteCode", AppState.getInstance().appId);
        params.put("id", id);
        // AppState must hold a user when this is called.
        params.put("sendId", AppState.getInstance().user.getUserId());
        params.put("recvId", userId);
        params.put("content", content);

        sendRequest(params, 0);
    }

    @Override
    public void onResponse(JsonNode json, int flag) {
    }
}
