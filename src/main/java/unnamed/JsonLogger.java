package unnamed;

import android.util.Log;

/** Logs JSON that went over the wire. */
public class JsonLogger {
	public static void log(String json) {
		Log.d("json", String.valueOf(json));
	}
}
