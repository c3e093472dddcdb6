/*
 * Stand-in for Baidu social login (a sign-in service that is not rebuilt): it holds no tokens and
 * never signs anyone in; an authorisation ends in the listener's error.
 */
package com.baidu.sociallogin;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class BaiduSocialLogin {
	private static BaiduSocialLogin instance;

	public static BaiduSocialLogin getInstance(Context context, String apiKey) {
		if (instance == null) {
			instance = new BaiduSocialLogin();
		}
		return instance;
	}

	public boolean isAccessTokenValid(String mediaType) {
		return false;
	}

	public void cleanAllAccessToken() {
	}

	public void authorize(Activity activity, final String mediaType, final BaiduSocialListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onError("{\"error\":\"" + mediaType + " sign-in is not available\"}");
			}
		});
	}
}
