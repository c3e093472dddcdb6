/*
 * Fetches the list of news columns in one request and keeps it in navs. load sends code 0, and
 * onResponse parses "dataList" into NewsNav entries and appends them.
 */
package unnamed;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.entity.NewsNav;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsNavLoader extends BaseRequest {

	private List<NewsNav> navs;

	public NewsNavLoader(DataListener listener) {
		super(listener);

		navs = new ArrayList<NewsNav>();
	}

	public void load() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("subsiteCode", AppState.getInstance().appId);
		params.put("act", "newsColumnList");

		sendRequest(params, 0);
	}

	@Override
	public void onResponse(JsonNode data, int requestCode) {
		if (data != null) {
			switch (requestCode) {
			case 0:
				JsonNode dataList = data.findValue("dataList");
				List<NewsNav> newsNav = JsonUtils.fromJson(dataList,
						new TypeReference<ArrayList<NewsNav>>() {
						});
				// Entries are appended and never cleared, so calling load twice keeps both
				// replies' columns, repeats included.
				navs.addAll(newsNav);
				break;

			case 1:
			}
		}
	}

	public List<NewsNav> getNavs() {
		return navs;
	}
}
