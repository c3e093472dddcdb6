package com.zx.jiancaijiaoyiwang20140715000004.base.widget.photoview;

import android.view.View;

/** Runs a step of an animation on the next frame. */
class Compat {
	static void postOnAnimation(View view, Runnable runnable) {
		view.postOnAnimation(runnable);
	}
}
