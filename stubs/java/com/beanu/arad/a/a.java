/* Stand-in for the arad helper library's application context and device info. */
package com.beanu.arad.a;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.telephony.TelephonyManager;

public class a {
	public static Context context;

	public static Resources getResources() {
		return context.getResources();
	}

	public static String getPackageName() {
		return context.getPackageName();
	}

	public static String getString(int id) {
		return context.getString(id);
	}

	/** Device info sent with requests. */
	public static class a_3 {
		private static TelephonyManager phone() {
			return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		}

		/** imsi */
		public static String a() {
			// A telephony failure such as a missing phone permission makes this stub answer an
			// empty string instead of throwing.
			try {
				return String.valueOf(phone().getSubscriberId());
			} catch (RuntimeException e) {
				return "";
			}
		}

		/** phone type */
		public static String b() {
			return Build.MODEL;
		}

		/** version name of the app */
		public static String c() {
			try {
				return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			} catch (PackageManager.NameNotFoundException e) {
				return "";
			}
		}

		/** imei */
		public static String d() {
			try {
				return String.valueOf(phone().getDeviceId());
			} catch (RuntimeException e) {
				return "";
			}
		}

		/** phone number */
		public static String e() {
			try {
				return String.valueOf(phone().getLine1Number());
			} catch (RuntimeException e) {
				return "";
			}
		}
	}
}
