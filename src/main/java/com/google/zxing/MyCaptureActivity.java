package com.google.zxing;

import android.graphics.Bitmap;

public abstract class MyCaptureActivity extends CaptureActivity {

	@Override
	public void a(q rawResult, Bitmap barcode) {
		a.a();
		d();
		a(rawResult.a());
	}

	public abstract void a(final String text);
}
