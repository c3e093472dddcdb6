/*
 * Image view that, once a PhotoViewAttacher is attached, refits its picture and drops the zoom
 * whenever the drawable or resource is replaced.
 */
package com.zx.jiancaijiaoyiwang20140715000004.base.widget.photoview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An image view whose picture PhotoViewAttacher zooms. */
public class PhotoView extends ImageView {
	PhotoViewAttacher attacher;

	public PhotoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The matrix scale type makes the view draw with the image matrix the attacher sets.
		setScaleType(ScaleType.MATRIX);
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		// Null until an attacher registers itself, which includes any call made while the super
		// constructor runs.
		if (attacher != null) {
			attacher.update();
		}
	}

	@Override
	public void setImageResource(int resId) {
		super.setImageResource(resId);
		if (attacher != null) {
			attacher.update();
		}
	}
}
