/* Stand-in for the arad pull-to-refresh dimension ids (a platform dimension). */
package com.beanu.arad.pulltorefresh;

public final class t {
	public static final int indicator_internal_padding = android.R.dimen.app_icon_size;
}
