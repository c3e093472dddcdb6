/*
 * Fetches weather entries for a city set beforehand with setCityName. It keeps the latest non-null
 * reply's "dataList" for request code 0 in one list.
 */
package unnamed;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.entity.Weather;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeatherLoader extends BaseRequest {

	private String cityName;
	private List<Weather> weathers = new ArrayList<Weather>();
	public WeatherLoader(DataListener listener) {
		super(listener);
	}
	
	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public List<Weather> getWeathers() {
		return weathers;
	}
	
	public void loadWeathers(){
		Map<String, String> params = new HashMap<String, String>();
		params.put("act", "weathers");
		params.put("subsiteCode", AppState.getInstance().appId);
		// Set cityName first; otherwise the map holds null under "cityname".
		params.put("cityname", cityName);
		sendRequest(params, 0);
	}

	@Override
	public void onResponse(JsonNode jsonNode, int requestCode) {
		if (jsonNode != null && requestCode == 0) {
			List<Weather> moreWeathers = JsonUtils.fromJson(jsonNode.findValue("dataList"),
					new TypeReference<ArrayList<Weather>>() {});
			// Clears and refills rather than reassigning, so a list obtained earlier from
			// getWeathers sees the new entries, and each reply replaces the previous one's.
			weathers.clear();
			weathers.addAll(moreWeathers);
		}
	}

}
