/*
 * Pages through one enterprise's product list: each loadGoods call sends a request for one page,
 * and onResponse appends the decoded goods to a single growing list and records the server's page
 * count so hasMorePages can stop the caller.
 */
package unnamed;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.entity.EnterpriseGoods;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EnterpriseGoodsRequest extends BaseRequest {

    /**
     * Never cleared, so pages accumulate across calls; a different listing needs a new instance.
     */
    private List<EnterpriseGoods> goods = new ArrayList<EnterpriseGoods>();

    private int totalPages = 1;

    public EnterpriseGoodsRequest(DataListener host) {
        super(host);
    }

    public void loadGoods(String userId, int currentPage, String goodsType, int goodsTypeValue) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("act", "mallGetProductList");
        params.put("subsiteCode", AppState.getInstance().appId);
        params.put("userId", userId);
        // goodsType is used as the parameter name itself; for example goodsType "x" with
        // goodsTypeValue 5 adds x=5.
        params.put(goodsType, goodsTypeValue + "");
        params.put("currentPage", currentPage + "");

        sendRequest(params, 0);
    }

    public List<EnterpriseGoods> getGoods() {
        return goods;
    }

    public boolean hasMorePages(int currentPage) {
        // totalPages starts at 1, so page 1 counts as available before any reply; with totalPage
        // 3, page 3 gives true and page 4 false.
        return currentPage <= totalPages;
    }

    @Override
    public void onResponse(JsonNode json, int flag) {
        List<EnterpriseGoods> newData;
        JsonNode dataList;

        switch (flag) {
            case 0:
                if (json != null) {
                    // The reply must carry a totalPage field, because findValue returns null when
                    // no such field exists.
                    totalPages = json.findValue("totalPage").asInt();
                    dataList = json.findValue("dataList");
                    newData = JsonUtils.fromJson(dataList, new TypeReference<ArrayList<EnterpriseGoods>>() {
                    });
                    goods.addAll(newData);
                }
                break;
        }
    }
}
