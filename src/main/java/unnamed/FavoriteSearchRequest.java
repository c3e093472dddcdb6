/*
 * Runs one-shot keyword searches over supply listings, buy requests or companies and flattens each
 * result into a shared list of FavoriteInfo entries. Each search method asks for page 1 only, with
 * up to rowCountPerPage rows, under its own flag; onResponse picks the entity type to decode by
 * that flag, clears the list and refills it with an id, a name and a content line. A reply
 * therefore replaces the results of any earlier search, and a null reply leaves them as they were.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.entity.DealBuyGoods;
import com.zx.jiancaijiaoyiwang20140715000004.entity.DealGoods;
import com.zx.jiancaijiaoyiwang20140715000004.entity.EnterpriseCom;
import com.zx.jiancaijiaoyiwang20140715000004.entity.FavoriteInfo;
import com.zx.jiancaijiaoyiwang20140715000004.entity.Product;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// 搜索供求或采购或企业，
public class FavoriteSearchRequest extends BaseRequest {

    /**
     * Static, so it is shared by every instance; it is sent as text, limiting each search to 100
     * rows on page 1.
     */
    private static String rowCountPerPage = "100";

    private List<FavoriteInfo> favorites = new ArrayList<FavoriteInfo>();

    public FavoriteSearchRequest(DataListener host) {
        super(host);
    }

    public List<FavoriteInfo> getFavorites() {
        // Returns the live list, which the next reply clears and refills in place.
        return favorites;
    }

    public void searchProducts(String productName) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("subsiteCode", AppState.getInstance().appId);
        params.put("act", "mallGetSupplyList");
        params.put("productName", productName);
        params.put("currentPage", "1");
        params.put("rowCountPerPage", rowCountPerPage);

        // Flag 1 makes onResponse decode the rows as DealGoods.
        sendRequest(params, 1);
    }

    public void searchAskBuys(String askbuyName) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("subsiteCode", AppState.getInstance().appId);
        params.put("act", "mallGetAskBuyList");
        params.put("askbuyName", askbuyName);
        params.put("currentPage", "1");
        params.put("rowCountPerPage", rowCountPerPage);

        // Flag 2 makes onResponse decode the rows as DealBuyGoods, using each title as the name.
        sendRequest(params, 2);
    }

    public void searchUsers(String companyName) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("subsiteCode", AppState.getInstance().appId);
        params.put("act", "mallUserList");
        params.put("companyName", companyName);
        params.put("currentPage", "1");
        params.put("rowCountPerPage", rowCountPerPage);

        // Flag 3 makes onResponse decode the rows as EnterpriseCom, using the company as the name.
        sendRequest(params, 3);
    }

    // flag tells which of the send methods issued the request
    @Override
    public void onResponse(JsonNode json, int flag) {
        switch (flag) {
            // Flag 0 decodes rows as Product and leaves content empty.
            case 0:
                if (json != null) {
                    JsonNode dataList = json.findValue("dataList");
                    List<Product> supplys = JsonUtils.fromJson(dataList, new TypeReference<ArrayList<Product>>() {
                    });
                    // Clearing comes only after decoding succeeds, so if decoding throws, the
                    // previous results stay.
                    favorites.clear();
                    for (Product supply : supplys) {
                        FavoriteInfo info = new FavoriteInfo();
                        info.setInfoId(supply.getId());
                        info.setInfoName(supply.getProductName());
                        info.setContent("");
                        favorites.add(info);
                    }
                }
                break;

            case 1:
                if (json != null) {
                    JsonNode dataList = json.findValue("dataList");
                    List<DealGoods> asks = JsonUtils.fromJson(dataList, new TypeReference<ArrayList<DealGoods>>() {
                    });
                    favorites.clear();
                    for (DealGoods supply : asks) {
                        FavoriteInfo info = new FavoriteInfo();
                        info.setInfoId(supply.getId());
                        info.setInfoName(supply.getProductName());
                        // For supply and buy rows, content carries the company name.
                        info.setContent(supply.getCompanyName());
                        favorites.add(info);
                    }
                }
                break;

            case 2:
                if (json != null) {
                    JsonNode dataList = json.findValue("dataList");
                    List<DealBuyGoods> asks = JsonUtils.fromJson(dataList, new TypeReference<ArrayList<DealBuyGoods>>() {
                    });
                    favorites.clear();
                    for (DealBuyGoods supply : asks) {
                        FavoriteInfo info = new FavoriteInfo();
                        info.setInfoId(supply.getId());
                        info.setInfoName(supply.getTitle());
                        info.setContent(supply.getCompanyName());
                        favorites.add(info);
                    }
                }
                break;

            case 3:
                if (json != null) {
                    JsonNode dataList = json.findValue("dataList");
                    List<EnterpriseCom> enterprises = JsonUtils.fromJson(dataList, new TypeReference<ArrayList<EnterpriseCom>>() {
                    });
                    favorites.clear();
                    for (EnterpriseCom supply : enterprises) {
                        FavoriteInfo info = new FavoriteInfo();
                        info.setInfoId(supply.getId());
                        info.setInfoName(supply.getCompany());
                        // Province and city are joined with no separator, so "A" and "B" give
                        // "AB"; Java string concatenation writes a null part as the text null.
                        info.setContent(supply.getProvince() + supply.getCity());
                        favorites.add(info);
                    }
                }
                break;
        }
    }
}
