/*
 * Fetches the text entries of the site's image collections: loadAtlasTexts sends "atlasTextList"
 * as request code 0, and each non-null reply's "dataList" array becomes the stored list. Replies
 * with other request codes are ignored.
 */
package unnamed;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.entity.ImageCollection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AtlasTextListLoader extends BaseRequest {

	private List<ImageCollection> atlasTexts = new ArrayList<ImageCollection>();
	public AtlasTextListLoader(DataListener listener) {
		super(listener);
	}
	
	public void loadAtlasTexts(){
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("act", "atlasTextList");
		param.put("subsiteCode", AppState.getInstance().appId);
		sendRequest(param, 0);
	}
	
	public List<ImageCollection> getAtlasTexts() {
		return atlasTexts;
	}

	@Override
	public void onResponse(JsonNode jsonNode, int requestCode) {
		switch (requestCode) {
		case 0:
			if(jsonNode!=null){
				// Each reply replaces the list instead of adding to it, so a list a caller
				// obtained earlier keeps the old entries.
				atlasTexts = JsonUtils.fromJson(jsonNode.findValue("dataList"), new TypeReference<ArrayList<ImageCollection>>(){});
			}
			break;

		default:
			break;
		}
	}

}
