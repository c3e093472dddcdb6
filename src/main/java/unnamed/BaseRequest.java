package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.R;
import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends a request's params to the server setting, parses the JSON answer, hands it to
 * onResponse with the request code, then tells the listener. An answer whose "code" is not "0"
 * is an error: the listener gets that code's text.
 */
public abstract class BaseRequest {
	private static RequestQueue queue;
	public DataListener listener;
	private boolean loading;

	public BaseRequest(DataListener listener) {
		this.listener = listener;
	}

	/** The server setting: the backend's /3/mobile.do address. */
	public static String getServerUrl() {
		return com.beanu.arad.a.a.getString(R.string.server_url);
	}

	private static RequestQueue queue() {
		if (queue == null) {
			queue = Volley.newRequestQueue(com.beanu.arad.a.a.context, new ClientHttpStack());
		}
		return queue;
	}

	public boolean isLoading() {
		return loading;
	}

	/** Posts the params as a form; the answer comes back with this request code. */
	protected void sendRequest(final Map<String, String> params, final int code) {
		loading = true;
		queue().add(new StringRequest(com.android.volley.Request.Method.POST, getServerUrl(),
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						handle(response, code);
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						fail(com.beanu.arad.a.a.getString(ResourceIds.codeNetException));
					}
				}) {
			@Override
			protected Map<String, String> getParams() throws AuthFailureError {
				Map<String, String> form = new HashMap<String, String>();
				for (Map.Entry<String, String> e : params.entrySet()) {
					form.put(e.getKey(), e.getValue() == null ? "" : e.getValue());
				}
				return form;
			}
		}.setShouldCache(false));
	}

	/** Posts the params as a multipart form (files included) to the url, or to the server setting when it is blank. */
	protected void upload(String url, RequestParams params, final int code) {
		loading = true;
		new PostTask(params.toHttpEntity(), new ResponseHandler<String>() {
			@Override
			public void onSuccess(String result) {
				handle(result, code);
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String errorMsg) {
				fail(com.beanu.arad.a.a.getString(ResourceIds.codeNetException));
			}
		}).execute(url == null || url.length() == 0 ? getServerUrl() : url);
	}

	private void handle(String response, int code) {
		JsonNode root;
		try {
			root = JsonUtils.parse(response);
		} catch (Exception e) {
			fail(com.beanu.arad.a.a.getString(ResourceIds.codeJsonException));
			return;
		}
		JsonNode error = root.get("code");
		if (error != null && !"0".equals(error.asText())) {
			ApiException e = new ApiException();
			e.setCode(error.asText());
			fail(e.getMessage());
			return;
		}
		loading = false;
		onResponse(root, code);
		listener.onDataUpdated(code);
	}

	private void fail(String message) {
		loading = false;
		listener.onError2(message);
	}

	/** Reads the answer to the request with this code. */
	public abstract void onResponse(JsonNode node, int code);
}
