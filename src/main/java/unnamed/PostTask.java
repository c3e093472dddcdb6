/*
 * Sends one HTTP POST of a prepared entity on a background thread and reports back on the UI
 * thread through a ResponseHandler. The URL is the first execute argument. doInBackground posts
 * it, and onPostExecute passes the response body to onSuccess, or calls onFailure when no body
 * came back.
 */
package unnamed;

import android.os.AsyncTask;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class PostTask extends AsyncTask<String, Void, String> {
	private HttpEntity entity;
	private ResponseHandler<String> callback;

	@Override
	protected String doInBackground(String... params) {
		return postRequest(params);
	}

	@Override
	protected void onPostExecute(String result) {
		onResult(result);
	}

	// 构造方法
	public PostTask(HttpEntity entity, ResponseHandler<String> callback) {
		this.entity = entity;
		this.callback = callback;
	}

	protected String postRequest(String... params) {
		// Only params[0] is used, so execute must be given at least one argument.
		HttpPost request = new HttpPost(params[0]);
		HttpClient client = new DefaultHttpClient();
		String result = null;
		request.setEntity(entity);
		try {
			HttpResponse response = client.execute(request);
			// A protocol or I/O error leaves result null, which onResult treats as failure.
			result = EntityUtils.toString(response.getEntity());
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Shuts down this task's own client after success and after the caught errors alike.
		client.getConnectionManager().shutdown();
		return result;
	}

	protected void onResult(String result) {
		if (result != null) {
			callback.onSuccess(result);
		} else {
			// Failure passes no throwable and error number 0.
			callback.onFailure(null, 0, "");
		}
	}
}
