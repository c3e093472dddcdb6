/*
 * Posts a user's comment on a target: submitComment sends the site code, the current user's id,
 * the target id and type, a device field and the text as request code 0. The reply is ignored.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;

import java.util.HashMap;

public class CommentSubmitter extends BaseRequest {

	public CommentSubmitter(DataListener listener) {
		super(listener);
	}
	
	public void submitComment(String targetid, String targetType, String content) {
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("act", "comments");
		param.put("subsiteCode", AppState.getInstance().appId);
		// Needs a user object in shared app state.
		param.put("userId", AppState.getInstance().user.getUserId());
		param.put("targetId", targetid);
		param.put("targetType", targetType);
		param.put("phoneType", com.beanu.arad.a.a.a_3.b());
		param.put("content", content);
		sendRequest(param, 0);
	}

	@Override
	public void onResponse(JsonNode jsonNode, int requestCode) {
		
	}

}
