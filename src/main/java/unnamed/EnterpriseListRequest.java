/*
 * Pages through the site's enterprise list with act mallUserList: loadEnterprises requests one
 * page, onResponse appends the decoded EnterpriseCom rows and stores the server's page count, and
 * hasMorePages tells the caller whether a given page number still falls within that count.
 */
package unnamed;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.entity.EnterpriseCom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EnterpriseListRequest extends BaseRequest {

    /**
     * Accumulates every page received and is never cleared.
     */
    private List<EnterpriseCom> enterprises = new ArrayList<EnterpriseCom>();

    private int totalPages = 1;

    public EnterpriseListRequest(DataListener host) {
        super(host);
    }

    public void loadEnterprises(int currentPage) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("act", "mallUserList");
        params.put("subsiteCode", AppState.getInstance().appId);
        params.put("currentPage", currentPage + "");

        sendRequest(params, 0);
    }

    public List<EnterpriseCom> getEnterprises() {
        return enterprises;
    }

    public boolean hasMorePages(int currentPage) {
        // With totalPages still at its starting 1, only page 1 passes; after a reply with
        // totalPage 4, pages up to 4 pass.
        return currentPage <= totalPages;
    }

    @Override
    public void onResponse(JsonNode json, int flag) {
        switch (flag) {
            case 0:
                if (json != null) {
                    // The reply must carry a totalPage field, because findValue returns null when
                    // none is found.
                    totalPages = json.findValue("totalPage").asInt();
                    JsonNode dataList = json.findValue("dataList");
                    List<EnterpriseCom> newData = JsonUtils.fromJson(dataList, new TypeReference<ArrayList<EnterpriseCom>>() {
                    });
                    enterprises.addAll(newData);
                }
                break;
        }
    }
}
