/*
 * Pages through the site's department list. The caller passes the page number to
 * loadDepartmentPage, and each non-null reply records the page total and appends its departments
 * to one growing list. hasPage tells whether a page number is within that total, so the caller
 * drives the paging.
 */
package unnamed;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.entity.DepartmentItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DepartmentListLoader extends BaseRequest {

	private List<DepartmentItem> departments = new ArrayList<DepartmentItem>();
	/**
	 * Starts at 1, so page 1 passes hasPage before any reply.
	 */
	private int totalPages = 1;
	public DepartmentListLoader(DataListener listener) {
		super(listener);
	}

	public List<DepartmentItem> getDepartments() {
		return departments;
	}
	
	public void loadDepartmentPage(int page){
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("act", "enterpriseDepartmentList");
		param.put("subsiteCode", AppState.getInstance().appId);
		param.put("currentPage", String.valueOf(page));
		sendRequest(param, 0);
	}
	
	public boolean hasPage(int page){
		// The check is inclusive, e.g. with 4 pages, page 4 gives true and page 5 false.
		return page<=totalPages;
	}

	@Override
	public void onResponse(JsonNode jsonNode, int requestCode) {
		switch (requestCode) {
		case 0:
			if(jsonNode!=null){
				totalPages = jsonNode.findValue("totalPage").asInt();
				List<DepartmentItem> moreDepartments = JsonUtils.fromJson(jsonNode.findValue("dataList"), new TypeReference<ArrayList<DepartmentItem>>(){});
				departments.addAll(moreDepartments);
			}
			
			break;

		default:
			break;
		}
	}
	
}
