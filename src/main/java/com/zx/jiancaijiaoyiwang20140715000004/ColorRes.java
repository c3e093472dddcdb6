/*
 * Constant color resource IDs referred to by name; each value has the 0x7f06 high half, but the
 * low halves follow neither declaration order nor name order. A new entry must therefore take a
 * low half not already used; the highest in use is 0x7f06004a, on vpi__light_theme.
 */
package com.zx.jiancaijiaoyiwang20140715000004;

public final class ColorRes {
	/**
	 * Its value 0x47 sits well apart from the other abc_search_url_text entries, which occupy 0x05
	 * to 0x07, with pressed (0x07) above selected (0x06).
	 */
	public static final int abc_search_url_text_holo = 0x7f060047;

	public static final int abc_search_url_text_normal = 0x7f060005;

	public static final int abc_search_url_text_pressed = 0x7f060007;

	public static final int abc_search_url_text_selected = 0x7f060006;

	public static final int bg_color = 0x7f060022;

	public static final int black = 0x7f06001e;
	public static final int blue = 0x7f060023;

	public static final int color_radiobutton = 0x7f060048;

	public static final int common_black = 0x7f060036;

	public static final int common_gray = 0x7f060039;

	public static final int common_red = 0x7f060038;

	public static final int common_white = 0x7f060037;

	public static final int default_circle_indicator_fill_color = 0x7f060011;
	public static final int default_circle_indicator_page_color = 0x7f060012;
	public static final int default_circle_indicator_stroke_color = 0x7f060013;
	public static final int default_line_indicator_selected_color = 0x7f060014;

	public static final int default_line_indicator_unselected_color = 0x7f060015;

	public static final int default_title_indicator_footer_color = 0x7f060016;
	public static final int default_title_indicator_selected_color = 0x7f060017;
	public static final int default_title_indicator_text_color = 0x7f060018;
	public static final int default_underline_indicator_selected_color = 0x7f060019;
	public static final int enterprise_product_sort = 0x7f060030;
	public static final int enterprise_tab_font = 0x7f060029;

	public static final int enterprise_title = 0x7f06002f;

	public static final int font_gray = 0x7f060028;

	public static final int form_title = 0x7f060024;

	/**
	 * The four g_list colors occupy 0x1a to 0x1d, but in declaration order their values are 0x1d,
	 * 0x1b, 0x1c and 0x1a, so a field's position says nothing about its value.
	 */
	public static final int g_list_bg_color = 0x7f06001d;

	public static final int g_list_content = 0x7f06001b;

	public static final int g_list_divider = 0x7f06001c;

	public static final int g_list_title = 0x7f06001a;

	public static final int gray = 0x7f060025;

	public static final int holo_blue = 0x7f060008;

	/**
	 * home_color_1 to home_color_6 run consecutively from 0x41 to 0x46, one step per number in the
	 * name.
	 */
	public static final int home_color_1 = 0x7f060041;

	public static final int home_color_2 = 0x7f060042;

	public static final int home_color_3 = 0x7f060043;

	public static final int home_color_4 = 0x7f060044;

	public static final int home_color_5 = 0x7f060045;

	public static final int home_color_6 = 0x7f060046;

	public static final int listheader_title_bg = 0x7f060040;

	public static final int money = 0x7f060021;

	public static final int nav_text = 0x7f06003c;

	public static final int nav_text_selected = 0x7f06003d;

	public static final int news_small_title = 0x7f06003f;

	public static final int news_title = 0x7f06002d;

	public static final int play_time = 0x7f06003a;

	public static final int possible_result_points = 0x7f060003;

	public static final int product_info_org_price = 0x7f060033;

	public static final int product_info_summary = 0x7f060032;

	public static final int product_info_title = 0x7f060031;

	public static final int red = 0x7f060026;
	public static final int result_view = 0x7f060004;

	public static final int review_time = 0x7f060020;

	public static final int review_user_name = 0x7f06001f;

	public static final int shop_price = 0x7f06003e;
	public static final int text_blue = 0x7f06002e;
	public static final int text_gray = 0x7f060027;
	public static final int translucent_bg = 0x7f06002c;
	public static final int user_info_bg = 0x7f06003b;
	public static final int user_product_item_changeStatus = 0x7f06002a;
	public static final int user_product_item_delete = 0x7f06002b;
	public static final int video_date = 0x7f060035;
	public static final int video_title = 0x7f060034;
	/**
	 * viewfinder_frame (0x01), viewfinder_mask (0x02), possible_result_points (0x03) and
	 * result_view (0x04), together with white (0x00), form the lowest block of values.
	 */
	public static final int viewfinder_frame = 0x7f060001;
	public static final int viewfinder_mask = 0x7f060002;

	/**
	 * The eight vpi__ background and foreground colors use 0x09 to 0x10, while the two vpi__ theme
	 * entries further down take 0x49 and 0x4a.
	 */
	public static final int vpi__background_holo_dark = 0x7f060009;

	public static final int vpi__background_holo_light = 0x7f06000a;

	public static final int vpi__bright_foreground_disabled_holo_dark = 0x7f06000d;

	public static final int vpi__bright_foreground_disabled_holo_light = 0x7f06000e;

	public static final int vpi__bright_foreground_holo_dark = 0x7f06000b;

	public static final int vpi__bright_foreground_holo_light = 0x7f06000c;

	public static final int vpi__bright_foreground_inverse_holo_dark = 0x7f06000f;

	public static final int vpi__bright_foreground_inverse_holo_light = 0x7f060010;

	public static final int vpi__dark_theme = 0x7f060049;

	public static final int vpi__light_theme = 0x7f06004a;

	/**
	 * white holds the lowest value, 0x7f060000, even though it is declared last.
	 */
	public static final int white = 0x7f060000;
}
