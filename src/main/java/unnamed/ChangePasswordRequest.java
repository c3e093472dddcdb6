/*
 * Sends a password change for the signed-in user, with the old and new passwords as plain
 * parameters next to the action, subsite code and user id, under tag 0. The empty onResponse keeps
 * nothing from the reply.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * @ClassName: ChangePasswordRequest
 * @Description: 修改密码接口
 */
public class ChangePasswordRequest extends BaseRequest {

    public ChangePasswordRequest(DataListener listener) {
        super(listener);
    }

    public void changePassword(String oldPassword, String newPassword) {
        final Map<String, String> map = new HashMap<String, String>();
        map.put("act", "mallUserUpdatePassword");
        map.put("subsiteCode", AppState.getInstance().appId);
        // AppState's user must already be set, because its user id is read here.
        map.put("userId", AppState.getInstance().user
                .getUserId());
        map.put("oldPassword", oldPassword);
        map.put("newPassword", newPassword);

        sendRequest(map, 0);
    }

    @Override
    public void onResponse(JsonNode result, int requestFrom) {
    }
}
