/*
 * Declares 63 public static final int constants with values from 2131165184 to 2131165246. The
 * values are all distinct and fill that range with no gaps. Each is a constant expression, so the
 * Java compiler copies the number into every class that reads it, and editing a value here reaches
 * those classes only after they are recompiled. The class is final and has no methods, so it holds
 * nothing but these values.
 */
package com.zx.jiancaijiaoyiwang20140715000004;

public final class DimenRes {
    /**
     * Names are sorted alphabetically but values are not: the abc_ entries span 2131165186 through
     * 2131165202 in an order unrelated to their names, so a field's neighbour in the list says
     * nothing about its neighbour in value.
     */
    public static final int abc_action_bar_default_height=2131165188;
    public static final int abc_action_bar_icon_vertical_padding=2131165189;
    public static final int abc_action_bar_progress_bar_size=2131165196;
    public static final int abc_action_bar_stacked_max_height=2131165195;
    public static final int abc_action_bar_stacked_tab_max_width=2131165187;
    public static final int abc_action_bar_subtitle_bottom_margin=2131165193;
    public static final int abc_action_bar_subtitle_text_size=2131165191;
    public static final int abc_action_bar_subtitle_top_margin=2131165192;
    public static final int abc_action_bar_title_text_size=2131165190;
    public static final int abc_action_button_min_width=2131165194;
    public static final int abc_config_prefDialogWidth=2131165186;
    public static final int abc_dropdownitem_icon_width=2131165202;
    public static final int abc_dropdownitem_text_padding_left=2131165200;
    public static final int abc_dropdownitem_text_padding_right=2131165201;
    public static final int abc_panel_menu_list_width=2131165197;
    public static final int abc_search_view_preferred_width=2131165199;
    public static final int abc_search_view_text_min_width=2131165198;
    /**
     * Although it sits near the top of the list, this entry holds 2131165246, the highest value in
     * the class.
     */
    public static final int activity_horizontal_margin=2131165246;
    /**
     * The default_ group, from here through default_title_indicator_top_padding, uses the
     * consecutive block 2131165203 to 2131165215.
     */
    public static final int default_circle_indicator_radius=2131165203;
    public static final int default_circle_indicator_stroke_width=2131165204;
    public static final int default_line_indicator_gap_width=2131165206;
    public static final int default_line_indicator_line_width=2131165205;
    public static final int default_line_indicator_stroke_width=2131165207;
    public static final int default_title_indicator_clip_padding=2131165208;
    public static final int default_title_indicator_footer_indicator_height=2131165210;
    public static final int default_title_indicator_footer_indicator_underline_padding=2131165211;
    public static final int default_title_indicator_footer_line_height=2131165209;
    public static final int default_title_indicator_footer_padding=2131165212;
    public static final int default_title_indicator_text_size=2131165213;
    public static final int default_title_indicator_title_padding=2131165214;
    public static final int default_title_indicator_top_padding=2131165215;
    public static final int divider=2131165233;
    /**
     * This entry and sp20, at 2131165184 and 2131165185, hold the two lowest values in the class.
     */
    public static final int dp10=2131165184;
    public static final int header_footer_left_right_padding=2131165219;
    public static final int header_footer_top_bottom_padding=2131165220;
    public static final int height40=2131165235;
    public static final int height48=2131165227;
    public static final int image_width=2131165237;
    public static final int indicator_corner_radius=2131165217;
    public static final int indicator_internal_padding=2131165218;
    public static final int indicator_right_padding=2131165216;
    public static final int largetext=2131165244;
    public static final int mediumtext=2131165234;
    public static final int microtext=2131165241;
    public static final int midtext=2131165243;
    public static final int more_item_height=2131165245;
    public static final int page_margin=2131165236;
    /**
     * The pitch values fall as the suffix grows: pitch4 is 2131165232 and pitch16 is 2131165228.
     */
    public static final int pitch12=2131165230;
    public static final int pitch15=2131165229;
    public static final int pitch16=2131165228;
    public static final int pitch4=2131165232;
    public static final int pitch8=2131165231;
    public static final int player_height=2131165238;
    public static final int shop_nav_text_height=2131165240;
    public static final int shop_nav_text_width=2131165239;
    public static final int smalltext=2131165242;
    public static final int sp20=2131165185;
    /**
     * The text values rise with their suffix, from text12 at 2131165221 to text22 at 2131165226.
     */
    public static final int text12=2131165221;
    public static final int text14=2131165222;
    public static final int text15=2131165223;
    public static final int text16=2131165224;
    public static final int text18=2131165225;
    public static final int text22=2131165226;
}
