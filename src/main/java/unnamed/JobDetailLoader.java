/*
 * Fetches one job posting by the id given at construction and stores the reply's "dataList" value
 * as a single JoinUs.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.entity.JoinUs;

import java.util.HashMap;
import java.util.Map;

public class JobDetailLoader extends BaseRequest {
	
	private JoinUs job;
	/**
	 * Fixed per instance, so another job needs a new loader.
	 */
	private String jobId;
	
	public JobDetailLoader(DataListener listener, String jobId) {
		super(listener);
		this.jobId = jobId;
	}
	
	public JoinUs getJob() {
		return job;
	}
	
	public void loadJob(){
		Map<String, String> params = new HashMap<String, String>();
		params.put("act", "positionDetail");
		params.put("subsiteCode", AppState.getInstance().appId);
		params.put("id", jobId);
		sendRequest(params, 0);
	}

	@Override
	public void onResponse(JsonNode jsonNode, int requestCode) {
		if(jsonNode!=null && requestCode==0){
			// Binds "dataList" to one JoinUs, not to a list as the list loaders do.
			job = JsonUtils.fromJson(jsonNode.findValue("dataList"), JoinUs.class);
		}
	}

}
