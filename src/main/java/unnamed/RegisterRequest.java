/*
 * Registers a new account and, when a reply arrives, installs the returned user as the shared
 * AppState user, as login does. register sends the username, password, subsite code and five a_3
 * values under code 0, and onResponse reads "userData" from that reply.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.entity.User;

import java.util.HashMap;
import java.util.Map;

public class RegisterRequest extends BaseRequest {

	public RegisterRequest(DataListener listener) {
		super(listener);
	}

	public void register(String username, String password) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("act", "registerUser");
		params.put("subsiteCode", AppState.getInstance().appId);
		params.put("username", username);
		params.put("password", password);
		params.put("registerPhone", com.beanu.arad.a.a.a_3.e());
		params.put("imei", com.beanu.arad.a.a.a_3.d());
		params.put("imis", com.beanu.arad.a.a.a_3.a());
		params.put("version", com.beanu.arad.a.a.a_3.c());
		params.put("phonetype", com.beanu.arad.a.a.a_3.b());

		sendRequest(params, 0);
	}

	@Override
	public void onResponse(JsonNode data, int requestCode) {
		// A null reply or any other request code leaves the current user unchanged.
		if (data != null && requestCode == 0) {
			JsonNode childNode = data.findValue("userData");
			AppState.getInstance().user = JsonUtils.fromJson(childNode, User.class);
		}
	}
}
