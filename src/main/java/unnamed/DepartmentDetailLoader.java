/*
 * Fetches one department's details by id: loadDetail sends "enterpriseDepartmentDetail", and
 * onResponse logs the raw reply and maps the whole JSON tree onto a DepartmentDetail.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.entity.DepartmentDetail;

import java.util.HashMap;

public class DepartmentDetailLoader extends BaseRequest {

	/**
	 * Null until a reply to request code 0 arrives.
	 */
	private DepartmentDetail detail;
	public DepartmentDetailLoader(DataListener listener) {
		super(listener);
	}
	
	public DepartmentDetail getDetail() {
		return detail;
	}

	public void loadDetail(String dptId){
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("act", "enterpriseDepartmentDetail");
		param.put("subsiteCode", AppState.getInstance().appId);
		param.put("id", dptId);
		sendRequest(param, 0);
	}

	@Override
	public void onResponse(JsonNode jsonNode, int requestCode) {
		switch (requestCode) {
		case 0:
			if(jsonNode!=null){
				JsonLogger.log(jsonNode.toString());
				// Unlike the list loaders, this binds the root node, not a "dataList" field.
				detail = JsonUtils.fromJson(jsonNode, DepartmentDetail.class);
			}
			break;

		default:
			break;
		}
		
	}

}
