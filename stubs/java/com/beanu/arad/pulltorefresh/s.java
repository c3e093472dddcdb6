/* Stand-in for the arad pull-to-refresh animation ids (platform animations). */
package com.beanu.arad.pulltorefresh;

public final class s {
	public static final int slide_in_from_bottom = android.R.anim.slide_in_left;
	public static final int slide_in_from_top = android.R.anim.slide_in_left;
	public static final int slide_out_to_bottom = android.R.anim.slide_out_right;
	public static final int slide_out_to_top = android.R.anim.slide_out_right;
}
