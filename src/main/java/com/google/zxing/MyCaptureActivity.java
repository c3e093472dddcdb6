/*
 * Passes a decoded scan result's text to the subclass's abstract callback after two inherited
 * steps.
 */
package com.google.zxing;

import android.graphics.Bitmap;

public abstract class MyCaptureActivity extends CaptureActivity {

	@Override
	public void a(Result rawResult, Bitmap barcode) {
		a.a();
		d();
		a(rawResult.getText());
	}

	public abstract void a(final String text);
}
