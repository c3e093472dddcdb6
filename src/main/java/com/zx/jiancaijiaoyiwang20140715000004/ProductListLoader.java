/*
 * Requests the product list with the act name mallProductListWin and the app id as subsiteCode
 * under request code 0. It then appends the parsed dataList entries to a list that getProducts
 * hands out as the same object.
 */
package com.zx.jiancaijiaoyiwang20140715000004;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.entity.Win8Product;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BaseRequest;
import unnamed.DataListener;
import unnamed.JsonUtils;

public class ProductListLoader extends BaseRequest {
	private List<Win8Product> productList=new ArrayList<Win8Product>();
	public ProductListLoader(DataListener listener) {
		super(listener);
	}

	public void loadProducts() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("act", "mallProductListWin");
		params.put("subsiteCode", AppState.getInstance().appId);
		sendRequest(params, 0);
	}

	@Override
	public void onResponse(JsonNode jsonNode, int requestCode) {
		// Results are appended rather than replacing earlier ones, so each successful response
		// adds to the entries already held; a null response or another code changes nothing.
		if (jsonNode != null && requestCode == 0) {
			List<Win8Product> list = JsonUtils.fromJson(
					jsonNode.findValue("dataList"),
					new TypeReference<List<Win8Product>>() {
					});
			productList.addAll(list);
		}
	}
	public List<Win8Product> getProducts(){
		return productList;
	}
}
