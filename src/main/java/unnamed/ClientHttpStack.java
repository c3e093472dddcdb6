package unnamed;

import com.android.volley.toolbox.HurlStack;

import java.net.HttpURLConnection;
import java.net.URL;

public class ClientHttpStack extends HurlStack {

	public ClientHttpStack() {
		this(new UrlConnectionFactory());
	}

	public ClientHttpStack(UrlConnectionFactory factory) {
		if (factory == null) {
			throw new NullPointerException("Client must not be null.");
		}
		this.client = factory;
	}

	private final UrlConnectionFactory client;

	@Override
	protected HttpURLConnection createConnection(URL url) {
		return client.openConnection(url);
	}
}
