/*
 * Manages the current user's favourites of one search type: reset clears the list and requests
 * page 1, loadNextPage requests the following page while the server's page count allows, and
 * deleteFavorite removes one entry by id. Page replies under flag 0 update totalPages and append
 * to favorites; delete replies under flag 1 change nothing locally. currentPage and totalPages are
 * shared by the paging calls, so reset should run before loadNextPage.
 */
package unnamed;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.entity.FavoriteInfo;
import com.zx.jiancaijiaoyiwang20140715000004.entity.SearchType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FavoriteListRequest extends BaseRequest {

    private SearchType searchType;

    private List<FavoriteInfo> favorites;

    private int totalPages = 1;

    private int currentPage = 1;

    public FavoriteListRequest(DataListener host, SearchType type) {
        super(host);

        searchType = type;
        favorites = new ArrayList<FavoriteInfo>();
    }

    /**
     * Maps each SearchType to the code sent as the type parameter; any type not listed, including
     * null, yields an empty string.
     */
    private String typeCode(SearchType type) {
        String typeCode = "";

        if (type == SearchType.product) {
            typeCode = "2";
        } else if (type == SearchType.supply) {
            typeCode = "3";
        } else if (type == SearchType.demand) {
            typeCode = "4";
        } else if (type == SearchType.enterprise) {
            typeCode = "5";
        } else if (type == SearchType.news) {
            typeCode = "1";
        }

        return typeCode;
    }

    /**
     * Affects only later requests; the entries already loaded stay until reset.
     */
    public void setSearchType(SearchType type) {
        searchType = type;
    }

    private void loadPage(int currentPage) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("act", "favouritesList");
        params.put("subsiteCode", AppState.getInstance().appId);
        params.put("userId", AppState.getInstance().user.getUserId());
        params.put("type", typeCode(searchType));
        params.put("currentPage", currentPage + "");
        // Each page asks the server for 18 rows.
        params.put("rowCountPerPage", "18");

        sendRequest(params, 0);
    }

    public List<FavoriteInfo> getFavorites() {
        return favorites;
    }

    public void reset() {
        totalPages = 1;
        currentPage = 1;
        favorites.clear();
        // Clearing first and resetting both counters lets page 1 start a fresh list instead of
        // appending to the old one.
        loadPage(1);
    }

    public boolean loadNextPage() {
        boolean loaded = false;
        // The counter rises before the check and is not restored when it fails: with totalPages 3
        // and currentPage 3 the call moves to 4, sends nothing and returns false.
        this.currentPage += 1;

        if (currentPage <= totalPages) {
            loaded = true;
            this.loadPage(currentPage);
        }

        return loaded;
    }

    // 删除关注
    public void deleteFavorite(String id) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("act", "deleteMyFavourites");
        params.put("subsiteCode", AppState.getInstance().appId);
        params.put("userId", AppState.getInstance().user.getUserId());
        params.put("id", id);

        // Flag 1 routes the reply to a branch that does nothing, so the removed entry stays in
        // favorites until reset reloads the list.
        sendRequest(params, 1);
    }

    @Override
    public void onResponse(JsonNode json, int flag) {
        if (json != null) {
            switch (flag) {
                case 0:
                    // Only page replies read totalPage, and they require the field to be present.
                    totalPages = json.findValue("totalPage").asInt();
                    List<FavoriteInfo> newFavorites = JsonUtils.fromJson(
                            json.findValue("dataList"),
                            new TypeReference<ArrayList<FavoriteInfo>>() {
                            });
                    favorites.addAll(newFavorites);
                    break;

                case 1:
                    break;
            }
        }
    }

    public boolean hasMorePages() {
        // Strict comparison: with currentPage 2 and totalPages 3 it gives true, with 3 of 3 it
        // gives false.
        return currentPage < totalPages;
    }
}
