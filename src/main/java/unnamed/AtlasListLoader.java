/*
 * Fetches the list of image collections for the current site. loadAtlases sends the "atlasList"
 * action as request code 0, and onResponse replaces the stored list with the "dataList" array of
 * the reply. getAtlases returns an empty list until a non-null reply arrives.
 */
package unnamed;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.entity.ImageCollection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AtlasListLoader extends BaseRequest{

	private List<ImageCollection> atlases = new ArrayList<ImageCollection>();
	public AtlasListLoader(DataListener listener) {
		super(listener);
	}
	
	public void loadAtlases(){
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("act", "atlasList");
		param.put("subsiteCode", AppState.getInstance().appId);
		sendRequest(param, 0);
	}
	
	public List<ImageCollection> getAtlases() {
		return atlases;
	}

	@Override
	public void onResponse(JsonNode jsonNode, int requestCode) {
		switch (requestCode) {
		case 0:
			if(jsonNode!=null){
				// findValue searches the whole tree for the first "dataList" field, so it need not
				// sit at the top level.
				atlases = JsonUtils.fromJson(jsonNode.findValue("dataList"), new TypeReference<ArrayList<ImageCollection>>(){});
			}
			break;

		default:
			break;
		}
	}

}
