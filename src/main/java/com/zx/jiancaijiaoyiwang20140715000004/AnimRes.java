/*
 * Constant animation resource IDs referred to by name; every value shares the 0x7f04 high half,
 * and the low half counts up by one per entry in declaration order, from 0x0000 for abc_fade_in to
 * 0x0011 for slide_out_to_top.
 */
package com.zx.jiancaijiaoyiwang20140715000004;

public final class AnimRes {
	public static final int abc_fade_in = 0x7f040000;

	public static final int abc_fade_out = 0x7f040001;

	public static final int abc_slide_in_bottom = 0x7f040002;

	public static final int abc_slide_in_top = 0x7f040003;

	public static final int abc_slide_out_bottom = 0x7f040004;

	public static final int abc_slide_out_top = 0x7f040005;
	/**
	 * The one-step sequence continues through the rest of the class, so the value after the last
	 * entry would be 0x7f040012.
	 */
	public static final int push_down = 0x7f040006;
	public static final int push_out = 0x7f040007;
	public static final int push_up = 0x7f040008;
	public static final int refresh = 0x7f040009;
	public static final int slide_in_from_bottom = 0x7f04000a;
	public static final int slide_in_from_top = 0x7f04000b;
	public static final int slide_in_left = 0x7f04000c;
	public static final int slide_in_right = 0x7f04000d;
	public static final int slide_out_left = 0x7f04000e;
	public static final int slide_out_right = 0x7f04000f;
	public static final int slide_out_to_bottom = 0x7f040010;
	public static final int slide_out_to_top = 0x7f040011;
}
