/* Stand-in for the arad helper library's image loading: hands on to Volley's ImageLoader. */
package com.beanu.arad.a;

import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

import unnamed.BitmapLruCache;

public class d {
	/** The shared loader; the application makes it. */
	public static ImageLoader a;

	private static ImageLoader loader() {
		if (a == null) {
			a = new ImageLoader(Volley.newRequestQueue(com.beanu.arad.a.a.context), new BitmapLruCache(4 * 1024 * 1024));
		}
		return a;
	}

	public static void a(String url, ImageView view) {
		a(url, view, 0, 0, 0);
	}

	public static void a(String url, ImageView view, int defaultImage) {
		a(url, view, defaultImage, 0, 0);
	}

	public static void a(String url, ImageView view, int defaultImage, int maxWidth, int maxHeight) {
		if (defaultImage != 0) {
			view.setImageResource(defaultImage);
		}
		if (url == null || url.length() == 0) {
			return;
		}
		final ImageView target = view;
		loader().get(url, new ImageLoader.ImageListener() {
			@Override
			public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
				if (response.getBitmap() != null) {
					target.setImageBitmap(response.getBitmap());
				}
			}

			// Load errors are ignored in this stub, so the view keeps the default image or
			// whatever it showed before.
			@Override
			public void onErrorResponse(com.android.volley.VolleyError error) {
			}
		}, maxWidth, maxHeight);
	}
}
