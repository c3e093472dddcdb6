package com.zx.jiancaijiaoyiwang20140715000004.library.more;

import android.content.Intent;

import com.google.zxing.MyCaptureActivity;

/** The scanner as the main screen's QR module opens it: the decoded text goes to the result screen. */
public class MoreCaptureActivity extends MyCaptureActivity {
	@Override
	public void a(String text) {
		startActivity(new Intent(this, MoreMessageShowActivity.class).putExtra("result", text));
		finish();
	}
}
