/* Stand-in for the JPush push service (not rebuilt): keeps whether push is on. */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
	private static boolean debug, stopped = true;

	public static void setDebugMode(boolean on) {
		debug = on;
	}

	public static void init(Context context) {
		stopped = false;
	}

	public static void stopPush(Context context) {
		stopped = true;
	}

	public static boolean isPushStopped(Context context) {
		return stopped;
	}
}
