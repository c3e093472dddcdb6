/*
 * Sends a login and, when a reply arrives, replaces the shared AppState user with the returned
 * user data. login puts the credentials, the subsite code, five values from a_3 and the three
 * special* arguments into one parameter map under code 0, and onResponse reads "userData" from
 * that reply.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.entity.User;

import java.util.HashMap;

public class LoginRequest extends BaseRequest {

    public LoginRequest(DataListener listener) {
        super(listener);
    }

    public void login(String username, String password, String specialType, String specialAccount, String specialUuid) {

        HashMap<String, String> params = new HashMap<String, String>();

        params.put("act", "login");
        params.put("subsiteCode", AppState.getInstance().appId);
        params.put("username", username);
        params.put("password", password);
        params.put("imei", com.beanu.arad.a.a.a_3.d());
        params.put("imsi", com.beanu.arad.a.a.a_3.a());
        params.put("version", com.beanu.arad.a.a.a_3.c());
        params.put("phone", com.beanu.arad.a.a.a_3.e());
        params.put("phonetype", com.beanu.arad.a.a.a_3.b());
        params.put("specialType", specialType);
        params.put("specialAccount", specialAccount);
        params.put("specialUuid", specialUuid);

        sendRequest(params, 0);
    }

    @Override
    public void onResponse(JsonNode data, int requestCode) {
        // Only a code-0 reply is parsed; findValue takes the first "userData" field anywhere in
        // the tree, and whatever fromJson returns becomes the app-wide user.
        if (data != null && requestCode == 0) {
            JsonNode childNode = data.findValue("userData");
            AppState.getInstance().user = JsonUtils.fromJson(childNode, User.class);
        }
    }
}
