/*
 * Fetches the "link_us" entries of the site's configuration list through the "sysConfigList"
 * action. It keeps them as contact items and replaces them on each non-null reply to request code
 * 0.
 */
package unnamed;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.entity.MoreContactUsItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ContactUsLoader extends BaseRequest {

	/**
	 * Stays null, not empty, until the first reply is parsed, so callers of getContactItems must
	 * handle null.
	 */
	private List<MoreContactUsItem> contactItems;
	public ContactUsLoader(DataListener listener) {
		super(listener);
	}
	
	public void loadContactUs(){
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("subsiteCode", AppState.getInstance().appId);
		param.put("act", "sysConfigList");
		param.put("type", "link_us");
		sendRequest(param, 0);
	}
	
	public List<MoreContactUsItem> getContactItems() {
		return contactItems;
	}

	@Override
	public void onResponse(JsonNode jsonNode, int requestCode) {
		switch (requestCode) {
		case 0:
			if(jsonNode!=null){
				// Replies with any other request code fall through to the default branch
				// unchanged.
				contactItems = JsonUtils.fromJson(jsonNode.findValue("dataList"), new TypeReference<ArrayList<MoreContactUsItem>>(){});
			}
			break;

		default:
			break;
		}
	}

}
