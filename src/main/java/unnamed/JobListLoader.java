/*
 * Fetches the site's job postings in one request for page 1 with up to 100 rows, and appends them
 * to the list that getJobs returns.
 */
package unnamed;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.entity.JoinUs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JobListLoader extends BaseRequest {

	/**
	 * Never reassigned, so callers of getJobs keep seeing the same list as replies arrive.
	 */
	List<JoinUs> jobs = new ArrayList<JoinUs>();
	public JobListLoader(DataListener listener) {
		super(listener);
	}

	public List<JoinUs> getJobs() {
		return jobs;
	}
	
	public void loadJobs(){
		Map<String, String> params = new HashMap<String, String>();
		params.put("act", "positionList");
		params.put("subsiteCode", AppState.getInstance().appId);
		params.put("currentPage", "1");
		params.put("rowCountPerPage", "100");
		sendRequest(params, 0);
	}

	@Override
	public void onResponse(JsonNode jsonNode, int requestCode) {
		if(jsonNode!=null && requestCode==0){
			// The local shadows the field, hence this.jobs below. A second loadJobs call adds its
			// reply after the first one's entries.
			List<JoinUs> jobs = JsonUtils.fromJson(jsonNode.findValue("dataList"), new TypeReference<ArrayList<JoinUs>>(){});
			this.jobs.addAll(jobs);
		}
	}

}
