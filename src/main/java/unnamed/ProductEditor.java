/*
 * Loads one of the user's products and submits new or edited products. loadDetail sends code 1,
 * and onResponse parses its "dataList" into product; setProduct supplies a product directly.
 * submitEdit reads every field from product, so one of these must come first. It sends the fields
 * as an upload under code 0, adds an "id" only when one is given, and adds a PNG "photo" part only
 * when a photo is set.
 */
package unnamed;

import android.graphics.Bitmap;

import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.entity.Product;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;

/**
 * 商品信息编辑类
 */
public class ProductEditor extends BaseRequest {

	/**
	 * Optional; when null, the upload carries no file part.
	 */
	private Bitmap photo;
	private Product product;

	public ProductEditor(DataListener listener) {
		super(listener);
	}

	public void setPhoto(Bitmap photo) {
		this.photo = photo;
	}

	public void submitEdit(String id) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("userId", AppState.getInstance().user.getUserId());
		params.put("act", "productEdit");
		params.put("subsiteCode", AppState.getInstance().appId);

		params.put("address", product.getAddress());
		params.put("email", product.getEmail());
		params.put("linkMan", product.getLinkMan());
		params.put("mobile", product.getMobile());
		params.put("num", product.getNum() + "");
		params.put("price", product.getPrice());
		params.put("productTypeMin", product.getProductMinID());
		params.put("productIntro", product.getProductIntro());
		params.put("productName", product.getProductName());
		params.put("tradeWay", product.getTradeWay());
		params.put("unit", product.getUnit());

		// A null or empty id leaves the field out, so submitEdit("") sends only the product
		// fields.
		if (id != null && !id.equals("")) {
			params.put("id", id);
		}

		RequestParams httpParams = new RequestParams(params);
		if (photo != null) {
			httpParams.putFile("photo", compressBitmap(photo, 100));
		}
		String url = getServerUrl() + "?act=productEdit";
		upload(url, httpParams, 0);
	}

	/**
	 * Encodes the bitmap as PNG into a byte array and returns a stream over it, so the whole image
	 * sits in memory during the upload.
	 */
	private InputStream compressBitmap(Bitmap bitmap, int quality) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, quality, bos);
		return new ByteArrayInputStream(bos.toByteArray());
	}

	public void loadDetail(String id) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("act", "mallMyProductDetail");
		params.put("subsiteCode", AppState.getInstance().appId);
		params.put("id", id);

		sendRequest(params, 1);
	}

	@Override
	public void onResponse(JsonNode data, int requestCode) {
		if (data != null) {
			switch (requestCode) {
			// A code-0 reply to submitEdit changes no state here.
			case 0:
				break;
			case 1:
				JsonNode node = data.findValue("dataList");
				product = JsonUtils.fromJson(node, Product.class);
			}
		}
	}

	public Product getProduct() {
		return product;
	}

	public void setProduct(Product product) {
		this.product = product;
	}
}
