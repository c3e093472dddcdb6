/*
 * Loads the supply goods list and its images into lists that callers read through the getters.
 * refresh requests page 1 under tag 0. onResponse reads totalPage and, because currentPage stays
 * 1, clears both lists and refills them from the response. Each refresh therefore replaces the
 * earlier contents instead of adding to them.
 */
package unnamed;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.entity.DealGoods;
import com.zx.jiancaijiaoyiwang20140715000004.entity.DealImg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SupplyListRequest extends BaseRequest {

	private List<DealGoods> goodsList = new ArrayList<DealGoods>();
	private List<DealImg> imageList = new ArrayList<DealImg>();
	private int totalPage = 1, currentPage = 1;

	public SupplyListRequest(DataListener listener) {
		super(listener);
	}

	private void requestPage(int currentPage) {
		final Map<String, String> map = new HashMap<String, String>();
		map.put("act", "mallGetSupplyList");
		map.put("subsiteCode", AppState.getInstance().appId);
		map.put("currentPage", "" + currentPage);
		map.put("rowCountPerPage", "180");
		sendRequest(map, 0);
	}

	public List<DealGoods> getGoodsList() {
		return goodsList;
	}

	public List<DealImg> getImageList() {
		return imageList;
	}

	public void refresh() {
		requestPage(1);
	}

	@Override
	public void onResponse(JsonNode result, int requestFrom) {
		switch (requestFrom) {
		case 0:
			if (result != null) {

				totalPage = result.findValue("totalPage").asInt();
				List<DealGoods> goods = JsonUtils.fromJson(
						result.findValue("dataList"),
						new TypeReference<ArrayList<DealGoods>>() {
						});

				// Clearing after parsing, not in refresh, keeps the old rows in place until new
				// data arrives; a null result leaves both lists unchanged.
				if (currentPage <= 1) {
					goodsList.clear();
				}
				goodsList.addAll(goods);
				if (currentPage <= 1) {

					imageList.clear();
					List<DealImg> images = JsonUtils.fromJson(
							result.findValue(""),
							new TypeReference<ArrayList<DealImg>>() {
							});
					imageList.addAll(images);
				}
			}
			break;
		}
	}

}
