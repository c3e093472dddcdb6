/*
 * Uploads the current user's profile picture. setBitmap stores the image, uploadHeadImage encodes
 * it as PNG and posts it together with the subsite and user ids, and onResponse copies the
 * returned "cardphoto" value into the user object held by AppState. setBitmap must be called
 * before uploadHeadImage, because the stored bitmap is compressed directly.
 */
package unnamed;

import android.graphics.Bitmap;

import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class HeadImageUploader extends BaseRequest {
	private Bitmap bitmap;

	public HeadImageUploader(DataListener caller) {
		super(caller);
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public void uploadHeadImage() {

		Map<String, String> params = new HashMap<String, String>();
		params.put("act", "mallUpdateUserHeadImg");
		params.put("subsiteCode", AppState.getInstance().appId);
		params.put("userId", AppState.getInstance().user.getUserId());

		RequestParams uploadParams = new RequestParams(params);
		// The image is sent as a file part named "cardphoto", the same key onResponse later reads
		// from the reply.
		uploadParams.putFile("cardphoto", toPngStream(bitmap, 100));

		upload(getServerUrl() + "?act=mallUpdateUserHeadImg", uploadParams, 0);
	}

	private InputStream toPngStream(Bitmap image, int quality) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// PNG is a lossless format, so Bitmap.compress ignores the quality argument here, and the
		// 100 passed in does not change the output.
		image.compress(Bitmap.CompressFormat.PNG, quality, baos);
		return new ByteArrayInputStream(baos.toByteArray());
	}

	@Override
	public void onResponse(JsonNode root, int requestCode) {
		// Only request code 0, the code uploadHeadImage passes, updates the user, and a reply
		// without a "cardphoto" node leaves the stored value as it was.
		if (root != null && requestCode == 0 && root.findValue("cardphoto") != null) {
			AppState.getInstance().user.setCardphoto(root.findValue("cardphoto")
					.asText());
		}
	}
}
