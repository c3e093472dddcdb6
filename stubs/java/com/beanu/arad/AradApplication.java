/* Stand-in for the arad helper library's application base (no registry serves that library). */
package com.beanu.arad;

import android.app.Application;

public abstract class AradApplication extends Application {
	private static b config;

	@Override
	public void onCreate() {
		super.onCreate();
		com.beanu.arad.a.a.context = this;
		com.beanu.arad.a.d.a = new com.android.volley.toolbox.ImageLoader(com.android.volley.toolbox.Volley.newRequestQueue(this),
				new unnamed.BitmapLruCache(4 * 1024 * 1024));
		config = a();
	}

	/** The library's settings for this app. */
	protected abstract b a();
}
