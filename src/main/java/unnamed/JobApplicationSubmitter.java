/*
 * Sends a job application with name, phone, introduction, the site code and the "positionEmploy"
 * action as request code 9. The reply is not read.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;

import java.util.HashMap;
import java.util.Map;

public class JobApplicationSubmitter extends BaseRequest{
	public JobApplicationSubmitter(DataListener listener) {
		super(listener);
	}
	
	public void submitApplication(String name,String phone,String intro){
		Map<String, String> params = new HashMap<String, String>();
		params.put("subsiteCode", AppState.getInstance().appId);
		params.put("act", "positionEmploy");
		params.put("name", name);
		params.put("telphone", phone);
		params.put("intro", intro);
		
		// Goes through upload rather than sendRequest, with the map wrapped in RequestParams.
		upload("", new RequestParams(params), 9);
	}

	@Override
	public void onResponse(JsonNode jsonNode, int requestCode) {
		
	}
}
