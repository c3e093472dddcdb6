/*
 * Returns true only when the connectivity service has an active network that is connected; with no
 * active network it returns false.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Whether the device has a network. */
public class NetworkUtils {
	public static boolean isConnected() {
		ConnectivityManager cm = (ConnectivityManager) com.beanu.arad.a.a.context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
