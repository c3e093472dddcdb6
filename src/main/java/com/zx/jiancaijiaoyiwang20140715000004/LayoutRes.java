/*
 * Declares 150 public static final int constants with values from 2130903040 to 2130903189, each
 * exactly one more than the entry above it, so listed order and numeric order match. Names are
 * arranged by character code, and an underscore sorts before any lowercase letter. Because the
 * values step by one, no two fields share a number. Each field is a constant expression that the
 * Java compiler copies into any class reading it, so those classes keep the old number until they
 * are recompiled after a change here. The final class has no methods and holds only these values.
 */
package com.zx.jiancaijiaoyiwang20140715000004;

public final class LayoutRes {
    /**
     * The first entry sets the base: any field's value is 2130903040 plus its zero-based position
     * in the list, so abc_action_bar_home at position 3 is 2130903043.
     */
    public static final int abc_action_bar_decor=2130903040;
    public static final int abc_action_bar_decor_include=2130903041;
    public static final int abc_action_bar_decor_overlay=2130903042;
    public static final int abc_action_bar_home=2130903043;
    public static final int abc_action_bar_tab=2130903044;
    public static final int abc_action_bar_tabbar=2130903045;
    public static final int abc_action_bar_title_item=2130903046;
    public static final int abc_action_bar_view_list_nav_layout=2130903047;
    public static final int abc_action_menu_item_layout=2130903048;
    public static final int abc_action_menu_layout=2130903049;
    public static final int abc_action_mode_bar=2130903050;
    public static final int abc_action_mode_close_item=2130903051;
    public static final int abc_activity_chooser_view=2130903052;
    public static final int abc_activity_chooser_view_include=2130903053;
    public static final int abc_activity_chooser_view_list_item=2130903054;
    public static final int abc_expanded_menu_layout=2130903055;
    public static final int abc_list_menu_item_checkbox=2130903056;
    public static final int abc_list_menu_item_icon=2130903057;
    public static final int abc_list_menu_item_layout=2130903058;
    public static final int abc_list_menu_item_radio=2130903059;
    public static final int abc_popup_menu_item_layout=2130903060;
    public static final int abc_search_dropdown_item_icons_2line=2130903061;
    public static final int abc_search_view=2130903062;
    /**
     * This name comes after the 23 abc_ entries (2130903040 through 2130903062) because 'abc'
     * sorts before 'act'.
     */
    public static final int actionbar=2130903063;
    public static final int activity_fragment=2130903064;
    public static final int activity_listview=2130903065;
    public static final int ad_fragment=2130903066;
    /**
     * Worked check: buy_product is at position 27, giving 2130903040 + 27 = 2130903067.
     */
    public static final int buy_product=2130903067;
    public static final int cart_order_activity=2130903068;
    public static final int change_password_activity=2130903069;
    public static final int contactus_fragment=2130903070;
    /**
     * crop_selector comes before cropimage because the underscore sorts before the letter i, which
     * gives them 2130903071 and 2130903072.
     */
    public static final int crop_selector=2130903071;
    public static final int cropimage=2130903072;
    public static final int dail_fragment=2130903073;
    public static final int deal_buy_detail=2130903074;
    public static final int deal_buy_fillin_info=2130903075;
    public static final int deal_buy_list_item=2130903076;
    public static final int deal_fragment=2130903077;
    /**
     * The same underscore rule puts deal_goods_list_item at 2130903078 ahead of
     * deal_goodslist_fragment at 2130903079.
     */
    public static final int deal_goods_list_item=2130903078;
    public static final int deal_goodslist_fragment=2130903079;
    public static final int deal_listhead_viewpager=2130903080;
    public static final int deal_supply_detail=2130903081;
    public static final int department_detail_activity=2130903082;
    public static final int department_fragment=2130903083;
    public static final int department_listitem=2130903084;
    /**
     * enterprise_comment_activity comes before the enterprise_company entries because 'comm' sorts
     * before 'comp'.
     */
    public static final int enterprise_comment_activity=2130903085;
    public static final int enterprise_company_fragment=2130903086;
    public static final int enterprise_company_list_item=2130903087;
    public static final int enterprise_detail_activity=2130903088;
    public static final int enterprise_detail_list_item=2130903089;
    public static final int enterprise_fragment=2130903090;
    public static final int enterprise_goods_list_item=2130903091;
    public static final int enterprise_leavemessage_activity=2130903092;
    public static final int enterprise_map=2130903093;
    public static final int enterprise_program_activity=2130903094;
    public static final int enterprise_recommend_fragment=2130903095;
    public static final int enterprise_recommend_list_item=2130903096;
    public static final int enterprise_title_item=2130903097;
    /**
     * Since the values are distinct, any of these fields can serve as its own case label in a
     * switch without clashing with another.
     */
    public static final int gridview_load_more_layout=2130903098;
    public static final int guide_activity=2130903099;
    public static final int guide_item=2130903100;
    public static final int home_shoppingcart_item=2130903101;
    public static final int image_list_item=2130903102;
    public static final int image_zoom_activity=2130903103;
    public static final int imagecollection_fragment=2130903104;
    public static final int imgtextcollection_pager_fragment=2130903105;
    public static final int index_ds_viewpager=2130903106;
    /**
     * myposition_activity and myposition_fragment, 2130903140 and 2130903141, differ only in their
     * last word, where 'a' sorting before 'f' decides their order.
     */
    public static final int index_news_detail_activity=2130903107;
    public static final int index_news_fragment=2130903108;
    public static final int index_news_header_viewpager=2130903109;
    public static final int index_news_list_item=2130903110;
    public static final int index_news_top=2130903111;
    public static final int index_shop_fragment=2130903112;
    public static final int index_shop_list_item=2130903113;
    public static final int index_shop_show_fragment=2130903114;
    /**
     * index_user_about_bidbond comes before index_user_activity since 'ab' sorts before 'ac'.
     */
    public static final int index_user_about_bidbond=2130903115;
    public static final int index_user_activity=2130903116;
    public static final int item_with_text=2130903117;
    public static final int joinus_apply_activity=2130903118;
    public static final int joinus_detail_activity=2130903119;
    public static final int joinus_fragment=2130903120;
    /**
     * list_item_stream_status at 2130903121 comes ahead of the listview_ entries because the
     * underscore sorts before v.
     */
    public static final int list_item_stream_status=2130903121;
    public static final int listview_footer_layout=2130903122;
    public static final int listview_layout=2130903123;
    /**
     * Worked check: main_activity is the 85th entry, at position 84, so its value is 2130903040 +
     * 84 = 2130903124.
     */
    public static final int main_activity=2130903124;
    public static final int more_agent_activity=2130903125;
    public static final int more_agent_detail_activity=2130903126;
    public static final int more_agent_grid_item=2130903127;
    public static final int more_apply_agent_activity=2130903128;
    public static final int more_contact_us_activity=2130903129;
    public static final int more_contact_us_map_activity=2130903130;
    public static final int more_fragment=2130903131;
    public static final int more_nearby_activity=2130903132;
    public static final int more_search_activity=2130903133;
    public static final int more_search_list_item=2130903134;
    public static final int more_shake_activity=2130903135;
    public static final int more_shake_show_message=2130903136;
    public static final int my_favorite_popupwindow=2130903137;
    public static final int my_favorite_popupwindow_item=2130903138;
    public static final int my_order_fragment=2130903139;
    public static final int myposition_activity=2130903140;
    public static final int myposition_fragment=2130903141;
    public static final int number_edit=2130903142;
    public static final int pop_text_view=2130903143;
    public static final int product_info=2130903144;
    public static final int product_small_image=2130903145;
    public static final int progress_webview_activity=2130903146;
    public static final int pull_to_refresh_header_horizontal=2130903147;
    public static final int pull_to_refresh_header_vertical=2130903148;
    public static final int review_activity=2130903149;
    public static final int review_list_item=2130903150;
    public static final int setting_login_activity=2130903151;
    public static final int setting_register_activity=2130903152;
    public static final int shop_modulec_item=2130903153;
    public static final int shop_pager_style_grid_item=2130903154;
    /**
     * shop_unnomallist_list_item1 and shop_unnomallist_list_item2 are ordered by their final digit
     * and hold 2130903155 and 2130903156.
     */
    public static final int shop_unnomallist_list_item1=2130903155;
    public static final int shop_unnomallist_list_item2=2130903156;
    public static final int shop_unnomallist_style_fragment=2130903157;
    public static final int shop_viewpager_style_fragment=2130903158;
    public static final int shop_viewpager_style_pager2_fragment=2130903159;
    /**
     * All shop_ names, which end with shop_viewpager_style_pager2_fragment at 2130903159, come
     * before shopping_cart_fragment at 2130903160 because the underscore sorts before p.
     */
    public static final int shopping_cart_fragment=2130903160;
    public static final int shoppingcart_empty=2130903161;
    public static final int start_activity=2130903162;
    /**
     * As the 124th entry, this one holds 2130903040 + 123 = 2130903163.
     */
    public static final int support_simple_spinner_dropdown_item=2130903163;
    public static final int swipe_list_activity=2130903164;
    public static final int trans_item=2130903165;
    public static final int user_favorite_item=2130903166;
    public static final int user_griditem=2130903167;
    public static final int user_information_details=2130903168;
    public static final int user_information_matrix=2130903169;
    public static final int user_message_item_receive=2130903170;
    public static final int user_message_item_send=2130903171;
    public static final int user_mutilines_edittext=2130903172;
    public static final int user_orderlist_item=2130903173;
    /**
     * user_product_edit comes before user_productlist_item because the underscore sorts before l.
     */
    public static final int user_product_edit=2130903174;
    public static final int user_productlist_item=2130903175;
    public static final int user_viewpager=2130903176;
    public static final int user_want_edit=2130903177;
    public static final int user_wantlist_item=2130903178;
    public static final int video_comment_list_item=2130903179;
    public static final int video_fragment=2130903180;
    public static final int video_header_fragment=2130903181;
    public static final int video_list_item=2130903182;
    public static final int video_play=2130903183;
    public static final int weather_fragment=2130903184;
    /**
     * widget_editor_under_title comes before widget_editor_with_title because 'u' sorts before
     * 'w', giving 2130903185 and 2130903186.
     */
    public static final int widget_editor_under_title=2130903185;
    public static final int widget_editor_with_title=2130903186;
    public static final int widget_pic_upload=2130903187;
    public static final int widget_seletor_with_title=2130903188;
    /**
     * As the 150th and last entry, at position 149, this holds the highest value: 2130903040 + 149
     * = 2130903189.
     */
    public static final int zxing_code_scan=2130903189;
}
