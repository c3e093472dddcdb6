/*
 * A Volley HurlStack that takes each HttpURLConnection from a UrlConnectionFactory, so callers
 * decide how connections are opened.
 */
package unnamed;

import com.android.volley.toolbox.HurlStack;

import java.net.HttpURLConnection;
import java.net.URL;

public class ClientHttpStack extends HurlStack {

	public ClientHttpStack() {
		this(new UrlConnectionFactory());
	}

	public ClientHttpStack(UrlConnectionFactory factory) {
		// Failing here at construction lets createConnection call the factory without a null
		// check.
		if (factory == null) {
			throw new NullPointerException("Factory must not be null.");
		}
		this.factory = factory;
	}

	private final UrlConnectionFactory factory;

	@Override
	protected HttpURLConnection createConnection(URL url) {
		return factory.openConnection(url);
	}
}
