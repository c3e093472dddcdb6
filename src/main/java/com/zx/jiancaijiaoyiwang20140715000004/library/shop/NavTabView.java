package com.zx.jiancaijiaoyiwang20140715000004.library.shop;

import android.content.Context;
import android.widget.TextView;

/** A category tab in the shop's navigation strip. */
public class NavTabView extends TextView {
	public NavTabView(Context context) {
		super(context);
	}
}
