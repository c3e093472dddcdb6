/*
 * Pages through recommended enterprises with act mallIsChangeUserList: each loadRecommends call
 * fetches one page, and each non-null reply appends its decoded EnterpriseRecomand rows and
 * refreshes totalPages for hasMorePages.
 */
package unnamed;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.entity.EnterpriseRecomand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EnterpriseRecommendRequest extends BaseRequest {

    /**
     * Grows with every reply and is never cleared; rows are appended in the order replies arrive.
     */
    private List<EnterpriseRecomand> recommends = new ArrayList<EnterpriseRecomand>();

    private int totalPages = 1;

    public EnterpriseRecommendRequest(DataListener host) {
        super(host);
    }

    public void loadRecommends(int currentPage) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("act", "mallIsChangeUserList");
        params.put("subsiteCode", AppState.getInstance().appId);
        params.put("currentPage", currentPage + "");

        sendRequest(params, 0);
    }

    public List<EnterpriseRecomand> getRecommends() {
        return recommends;
    }

    public boolean hasMorePages(int currentPage) {
        // Inclusive check: with totalPages 2, pages 1 and 2 give true and page 3 gives false.
        return currentPage <= totalPages;
    }

    @Override
    public void onResponse(JsonNode json, int flag) {
        switch (flag) {
            case 0:
                if (json != null) {
                    List<EnterpriseRecomand> newData = new ArrayList<EnterpriseRecomand>();
                    // The reply must carry totalPage; findValue returns null when it is absent.
                    totalPages = json.findValue("totalPage").asInt();
                    JsonNode dataList = json.findValue("dataList");
                    newData = JsonUtils.fromJson(dataList, new TypeReference<ArrayList<EnterpriseRecomand>>() {
                    });
                    recommends.addAll(newData);
                }
                break;
        }
    }
}
