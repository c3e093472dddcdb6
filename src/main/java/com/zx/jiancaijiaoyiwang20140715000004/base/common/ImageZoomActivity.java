/*
 * Full-screen, title-less image viewer that wraps a PhotoView in a PhotoViewAttacher for zooming,
 * reads an image URL from the launching intent, and hands it with a fallback drawable to the
 * library call before refreshing the attacher.
 */
package com.zx.jiancaijiaoyiwang20140715000004.base.common;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.zx.jiancaijiaoyiwang20140715000004.DrawableRes;
import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.base.widget.photoview.PhotoView;
import com.zx.jiancaijiaoyiwang20140715000004.base.widget.photoview.PhotoViewAttacher;

public class ImageZoomActivity extends Activity {
	PhotoView photoView;
	PhotoViewAttacher photoViewer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(LayoutRes.image_zoom_activity);
		photoView = (PhotoView) findViewById(ViewIds.image_zoom_img);
		photoViewer = new PhotoViewAttacher(photoView);
		String url = getIntent().getStringExtra("");

		com.beanu.arad.a.d.a("" + url, photoView, DrawableRes.icon_default);
		// Refreshes the attacher after the library call so it works from the view's current state.
		photoViewer.update();
	}
}
