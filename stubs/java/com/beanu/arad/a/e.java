/* Stand-in for the arad helper library's preferences (SharedPreferences). */
package com.beanu.arad.a;

import android.content.Context;
import android.content.SharedPreferences;

public class e {
	private static SharedPreferences.Editor editor;

	private static SharedPreferences prefs() {
		return a.context.getSharedPreferences("arad", Context.MODE_PRIVATE);
	}

	private static SharedPreferences.Editor edit() {
		if (editor == null) {
			editor = prefs().edit();
		}
		return editor;
	}

	public static String a(String key) {
		return prefs().getString(key, "");
	}

	public static String b(String key, String defValue) {
		return prefs().getString(key, defValue);
	}

	public static boolean b(String key, boolean defValue) {
		return prefs().getBoolean(key, defValue);
	}

	public static void a(String key, String value) {
		// In this stub puts take effect only after a() commits them.
		edit().putString(key, value);
	}

	public static void a(String key, boolean value) {
		edit().putBoolean(key, value);
	}

	/** Commits what was put. */
	public static void a() {
		edit().commit();
		editor = null;
	}
}
