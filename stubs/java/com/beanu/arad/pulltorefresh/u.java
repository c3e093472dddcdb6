/* Stand-in for the arad pull-to-refresh drawable ids (platform drawables). */
package com.beanu.arad.pulltorefresh;

public final class u {
	public static final int default_ptr_flip = android.R.drawable.arrow_down_float;
	public static final int indicator_arrow = android.R.drawable.arrow_up_float;
	public static final int indicator_bg_bottom = android.R.drawable.bottom_bar;
	public static final int indicator_bg_top = android.R.drawable.bottom_bar;
}
