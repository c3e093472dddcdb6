package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** Opens the connections that ClientHttpStack sends Volley's requests through. */
public class UrlConnectionFactory {
	public HttpURLConnection openConnection(URL url) {
		try {
			return (HttpURLConnection) url.openConnection();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
