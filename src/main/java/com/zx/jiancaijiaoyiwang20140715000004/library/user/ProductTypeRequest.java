/*
 * Fetches the product category list. requestProductTypes sends act=productTypeList with the app's
 * subsite code under tag 0, and onResponse stores the returned JSON as AppState's configJson.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.user;

import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;

import java.util.HashMap;
import java.util.Map;

import unnamed.BaseRequest;
import unnamed.DataListener;

/*
 * 产品分类
 */
class ProductTypeRequest extends BaseRequest {

    public ProductTypeRequest(DataListener listener) {
        super(listener);
    }

    public void requestProductTypes() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("act", "productTypeList");
        params.put("subsiteCode", AppState.getInstance().appId);

        sendRequest(params, 0);
    }

    @Override
    public void onResponse(JsonNode node, int tag) {
        // A null response leaves the previously stored configJson unchanged.
        if (node != null) {
            AppState.getInstance().configJson = node;
        }
    }

}
