/*
 * Declares a flat table of named int constants and nothing else: no methods, no mutable state, and
 * no code that links one constant to another. Each value is an int literal on a static final
 * field, so Java treats it as a compile-time constant, copies the number into every class that
 * names it, and allows it as a switch case label. Related names share a prefix, but declaration
 * order does not follow the numbers: some groups keep their members in consecutive runs, while
 * others are split apart. Values range from 2131230720 to 2131231360 inclusive.
 */
package com.zx.jiancaijiaoyiwang20140715000004;

/**
 * Final and made only of static fields, so callers read the constants through the class name.
 * Because each field is final and set by a literal, a changed value here does not reach a class
 * compiled against the old number until that class is recompiled too. The largest value,
 * 2131231360, is 16252287 below Integer.MAX_VALUE (2147483647), so every constant is a positive
 * int.
 */
public final class ViewIds {
    /**
     * Java identifiers are case-sensitive, so GridView (2131231036) and gridview (2131230784) are
     * two separate constants 252 apart. Both compile wherever an int is expected, so choosing the
     * wrong one gives no compile error, only a different number.
     */
    public static final int GridView = 2131231036;
    /**
     * VideoAction (2131231326) sits numerically between zoom_btn (2131231325) and detailPic
     * (2131231327), far from its place in declaration order. The numbers, not the names, show
     * which constants form a consecutive run.
     */
    public static final int VideoAction = 2131231326;
    /**
     * accordion ends the consecutive run 2131230759..2131230770. That run is standard, tablet,
     * cubein, cubeout, flipvertical, fliphorizontal, stack, zoomin, zoomout, rotateup, rotatedown
     * and accordion, in numeric order. Declaration order scatters these twelve across the table.
     */
    public static final int accordion = 2131230770;
    /**
     * action_bar (2131230805) lies in the run 2131230803..2131230813. The run also holds
     * action_bar_root, action_bar_container, action_context_bar, split_action_bar,
     * action_bar_overlay_layout, top_action_bar, up, action_bar_title, action_bar_subtitle and
     * action_mode_close_button. action_bar_activity_content (2131230754) sits 51 lower, so a
     * shared prefix does not mean adjacent numbers.
     */
    public static final int action_bar = 2131230805;
    public static final int action_bar_activity_content = 2131230754;
    public static final int action_bar_container = 2131230804;
    public static final int action_bar_overlay_layout = 2131230808;
    public static final int action_bar_root = 2131230803;
    public static final int action_bar_subtitle = 2131230812;
    public static final int action_bar_title = 2131230811;
    public static final int action_context_bar = 2131230806;
    public static final int action_menu_divider = 2131230755;
    public static final int action_menu_presenter = 2131230756;
    public static final int action_mode_close_button = 2131230813;
    /**
     * The actionbar_ group is consecutive from actionbar_leftbtn (2131230837) to
     * actionbar_favorbtn (2131230843). Its share, review and favor buttons (ending 841, 842, 843)
     * repeat the order of pro_sharebtn, pro_reviewbtn and pro_favorbtn (ending 1156, 1157, 1158).
     * The two trios are still separate constants with different values.
     */
    public static final int actionbar_favorbtn = 2131230843;
    public static final int actionbar_leftbtn = 2131230837;
    public static final int actionbar_reviewbtn = 2131230842;
    public static final int actionbar_rightImgbtn = 2131230840;
    public static final int actionbar_rightbtn = 2131230839;
    public static final int actionbar_sharebtn = 2131230841;
    public static final int actionbar_title = 2131230838;
    public static final int activity_chooser_view_content = 2131230814;
    public static final int ad_viewgroup = 2131231064;
    public static final int ad_viewpager = 2131230845;
    /**
     * always (2131230744) belongs to the 20-value run 2131230733..2131230752. In numeric order the
     * run is normal, listMode, tabMode, useLogo, showHome, homeAsUp, showTitle, showCustom,
     * disableHome, never, ifRoom, always, withText, collapseActionView, dialog, dropdown, none,
     * beginning, middle and end. These names hold plain ints like every other field, and nothing
     * in this class marks them as a different kind of value.
     */
    public static final int always = 2131230744;
    public static final int arrow = 2131230907;
    /**
     * auto_focus opens the run 2131230721..2131230732. The run continues with decode,
     * decode_failed, decode_succeeded, encode_failed, encode_succeeded, launch_product_query,
     * quit, restart_preview, return_scan_result and the two search_book_contents_ values. The
     * values are compile-time ints and these twelve are pairwise different, so all of them can
     * serve as case labels of one switch; the compiler would reject that switch only for equal
     * labels.
     */
    public static final int auto_focus = 2131230721;
    public static final int back = 2131231236;
    public static final int beginning = 2131230750;
    /**
     * bmapsView (2131230966) follows enterprise_leavemessage_ensure (ending 965). bmaps_touched,
     * bmaps_subsiteName and bmaps_subsiteAddr form a separate run ending 1141, 1142, 1143, right
     * after sliding_layout (ending 1140).
     */
    public static final int bmapsView = 2131230966;
    public static final int bmaps_subsiteAddr = 2131231143;
    public static final int bmaps_subsiteName = 2131231142;
    public static final int bmaps_touched = 2131231141;
    /**
     * both (2131230778) sits in the run 2131230771..2131230781. In numeric order that run is
     * triangle, underline, bottom, top, disabled, pullFromStart, pullFromEnd, both, manualOnly,
     * pullDownFromTop and pullUpFromBottom.
     */
    public static final int both = 2131230778;
    public static final int bottom = 2131230773;
    public static final int bottom_scroll = 2131230987;
    /**
     * The buy_product_ fields run consecutively from buy_product_title (2131230846) through price,
     * num, the three contect_ fields, pay_way, radiogroup, buy_online and buy_offline, to
     * buy_product_button_ok (2131230856).
     */
    public static final int buy_product_button_ok = 2131230856;
    public static final int buy_product_buy_offline = 2131230855;
    public static final int buy_product_buy_online = 2131230854;
    public static final int buy_product_contect_address = 2131230851;
    public static final int buy_product_contect_name = 2131230849;
    public static final int buy_product_contect_phone = 2131230850;
    public static final int buy_product_num = 2131230848;
    public static final int buy_product_pay_way = 2131230852;
    public static final int buy_product_price = 2131230847;
    public static final int buy_product_radiogroup = 2131230853;
    /**
     * buy_product_shop (2131230898) is outside the buy_product_ run that ends at 2131230856. It
     * sits among the deal_buy_ values, between deal_buy_product_shopTitle (ending 897) and
     * deal_buy_price (ending 899), so the prefix alone does not locate it numerically.
     */
    public static final int buy_product_shop = 2131230898;
    public static final int buy_product_title = 2131230846;
    /**
     * change_password_ensure (2131230860) directly follows et_old_password, et_new_password and
     * et_new_password_again (ending 857, 858, 859), although declaration order separates them.
     */
    public static final int change_password_ensure = 2131230860;
    public static final int checkbox = 2131230822;
    public static final int choice = 2131230791;
    public static final int collapseActionView = 2131230746;
    public static final int content = 2131230945;
    public static final int controlbar = 2131231320;
    public static final int cubein = 2131230761;
    public static final int cubeout = 2131230762;
    /**
     * dail_phone_num_layout, dail_phone_num and dail_btn take 2131230882, 2131230883 and
     * 2131230884. They come right after iv_icon, tv_name, save and discard (ending 878..881).
     */
    public static final int dail_btn = 2131230884;
    public static final int dail_phone_num = 2131230883;
    public static final int dail_phone_num_layout = 2131230882;
    /**
     * deal_buy_addr (2131230906) closes a run that starts at deal_buy_detail_name (2131230885).
     * The detail fields come first (ending 885..894, through deal_buy_detail_btn_supply). The
     * purchase fields follow (ending 895..906), with buy_product_shop at 898 inside the run
     * despite its different prefix.
     */
    public static final int deal_buy_addr = 2131230906;
    public static final int deal_buy_contect_name = 2131230901;
    public static final int deal_buy_contect_phone = 2131230902;
    public static final int deal_buy_detail_addr = 2131230893;
    public static final int deal_buy_detail_btn_supply = 2131230894;
    public static final int deal_buy_detail_category = 2131230886;
    public static final int deal_buy_detail_email = 2131230892;
    public static final int deal_buy_detail_linkMan = 2131230890;
    public static final int deal_buy_detail_name = 2131230885;
    public static final int deal_buy_detail_phone = 2131230891;
    public static final int deal_buy_detail_price = 2131230887;
    public static final int deal_buy_detail_saledNum = 2131230888;
    public static final int deal_buy_detail_summary = 2131230889;
    public static final int deal_buy_num = 2131230900;
    public static final int deal_buy_price = 2131230899;
    public static final int deal_buy_product = 2131230896;
    public static final int deal_buy_product_button_ok = 2131230903;
    public static final int deal_buy_product_name = 2131230905;
    public static final int deal_buy_product_num = 2131230904;
    public static final int deal_buy_product_shopTitle = 2131230897;
    public static final int deal_buy_product_title = 2131230895;
    /**
     * deal_item_ and enterprise_item_ list their fields in the same numeric order: image,
     * goods_name, goods_category, price, com_name. They end 912..916 and 960..964, so each
     * enterprise_item_ value equals its deal_item_ counterpart plus 48; for example, 2131230912 +
     * 48 = 2131230960. Only these literals make that hold, and no code here enforces it.
     */
    public static final int deal_item_com_name = 2131230916;
    public static final int deal_item_goods_category = 2131230914;
    public static final int deal_item_goods_name = 2131230913;
    public static final int deal_item_image = 2131230912;
    public static final int deal_item_price = 2131230915;
    public static final int deal_listview = 2131230917;
    public static final int deal_supply_btn_buy = 2131230934;
    public static final int deal_supply_com_name = 2131230932;
    public static final int deal_supply_com_phone = 2131230933;
    public static final int deal_supply_info_name = 2131230925;
    public static final int deal_supply_info_org_price = 2131230927;
    public static final int deal_supply_info_price = 2131230926;
    public static final int deal_supply_info_saledNum = 2131230928;
    /**
     * deal_supply_info_summary is 2131230931 because product_spec_text and product_spec_line
     * (ending 929, 930) sit between it and deal_supply_info_saledNum (ending 928).
     * product_info_summary, by contrast, directly follows product_info_sales (ending 1154, 1155).
     * The offset from a deal_supply_ value to its product_ counterpart is therefore 226 from the
     * viewPager through the sales field, but 224 for summary.
     */
    public static final int deal_supply_info_summary = 2131230931;
    public static final int deal_supply_scroll_view = 2131230923;
    public static final int deal_supply_viewPager = 2131230922;
    public static final int deal_supply_viewgroup = 2131230924;
    public static final int decode = 2131230722;
    public static final int decode_failed = 2131230723;
    public static final int decode_succeeded = 2131230724;
    public static final int default_activity_button = 2131230817;
    /**
     * department_detail_name, category, duty and summary run 2131230935..2131230938. Then come
     * listview (939) and department_list_item_icon, department_list_rightPic,
     * department_list_item_company, range and intro (ending 940..944), so the whole department
     * group is one block.
     */
    public static final int department_detail_category = 2131230936;
    public static final int department_detail_duty = 2131230937;
    public static final int department_detail_name = 2131230935;
    public static final int department_detail_summary = 2131230938;
    public static final int department_list_item_company = 2131230942;
    public static final int department_list_item_icon = 2131230940;
    public static final int department_list_item_intro = 2131230944;
    public static final int department_list_item_range = 2131230943;
    public static final int department_list_rightPic = 2131230941;
    public static final int detailPic = 2131231327;
    public static final int dialog = 2131230747;
    public static final int disableHome = 2131230741;
    public static final int disabled = 2131230775;
    public static final int discard = 2131230881;
    public static final int dismiss = 2131230790;
    public static final int dropdown = 2131230748;
    public static final int ds_main_layout = 2131230991;
    public static final int edit_query = 2131230825;
    public static final int empty = 2131231050;
    public static final int encode_failed = 2131230725;
    public static final int encode_succeeded = 2131230726;
    public static final int end = 2131230752;
    public static final int enterprise_addr = 2131230949;
    public static final int enterprise_category = 2131230950;
    public static final int enterprise_com_name = 2131230948;
    /**
     * The enterprise_detail_ fields viewpager, linear, name, category, phone and addr end
     * 951..956. video_comment_list1 (ending 957) then interrupts before
     * enterprise_detail_list_item_icon and title (ending 958, 959). Counting from the start of a
     * group therefore does not reach every member.
     */
    public static final int enterprise_detail_addr = 2131230956;
    public static final int enterprise_detail_category = 2131230954;
    public static final int enterprise_detail_linear = 2131230952;
    public static final int enterprise_detail_list_item_icon = 2131230958;
    public static final int enterprise_detail_list_item_title = 2131230959;
    public static final int enterprise_detail_name = 2131230953;
    public static final int enterprise_detail_phone = 2131230955;
    public static final int enterprise_detail_viewpager = 2131230951;
    public static final int enterprise_image = 2131230947;
    public static final int enterprise_item_com_name = 2131230964;
    public static final int enterprise_item_goods_category = 2131230962;
    public static final int enterprise_item_goods_name = 2131230961;
    public static final int enterprise_item_image = 2131230960;
    public static final int enterprise_item_price = 2131230963;
    public static final int enterprise_leavemessage_ensure = 2131230965;
    public static final int enterprise_listview = 2131230946;
    /**
     * enterprise_program_tab_ has parent, left, mid and right at 2131230967..2131230970.
     * mylocation_tab_ has only parent, left and right, at 2131231137..2131231139. Code written for
     * the four-member group has no mid counterpart in the three-member one.
     */
    public static final int enterprise_program_tab_left = 2131230968;
    public static final int enterprise_program_tab_mid = 2131230969;
    public static final int enterprise_program_tab_parent = 2131230967;
    public static final int enterprise_program_tab_right = 2131230970;
    public static final int et_new_password = 2131230858;
    public static final int et_new_password_again = 2131230859;
    public static final int et_old_password = 2131230857;
    public static final int expand_activities_button = 2131230815;
    public static final int expanded_menu = 2131230821;
    public static final int fl_inner = 2131231166;
    public static final int flip = 2131230783;
    public static final int fliphorizontal = 2131230764;
    public static final int flipvertical = 2131230763;
    public static final int fragment = 2131230844;
    public static final int fragment_container = 2131230911;
    public static final int front = 2131231117;
    public static final int grid_item_image = 2131231243;
    public static final int grid_item_text = 2131231244;
    public static final int gridview = 2131230784;
    /**
     * guide_viewpager, guide_indicator, guide_item_img and guide_item_start are consecutive,
     * 2131230973..2131230976, directly after the load_more_ pair (ending 971, 972).
     */
    public static final int guide_indicator = 2131230974;
    public static final int guide_item_img = 2131230975;
    public static final int guide_item_start = 2131230976;
    public static final int guide_viewpager = 2131230973;
    public static final int h_scroll_view = 2131231020;
    public static final int header_icon = 2131231031;
    public static final int header_wrapper = 2131231317;
    public static final int home = 2131230753;
    public static final int homeAsUp = 2131230738;
    public static final int icon = 2131230819;
    public static final int ifRoom = 2131230743;
    public static final int image = 2131230816;
    public static final int image_item_img = 2131230984;
    public static final int image_item_title = 2131230985;
    public static final int image_zoom_img = 2131230986;
    public static final int imgtext_content = 2131230989;
    public static final int imgtext_img = 2131230990;
    public static final int imgtext_title = 2131230988;
    public static final int index_home_about_website = 2131230870;
    public static final int index_home_about_website_title = 2131230869;
    /**
     * In the index_home_ about block, each _title constant is exactly one below its value
     * constant. For example, index_home_aboutus_address_title is 2131230875 and
     * index_home_aboutus_address is 2131230876. The block spans 2131230861..2131230877 and also
     * holds toserver (863), tobusness (866) and aboutus_map (877), which have no _title partner.
     */
    public static final int index_home_aboutus_address = 2131230876;
    public static final int index_home_aboutus_address_title = 2131230875;
    public static final int index_home_aboutus_email = 2131230872;
    public static final int index_home_aboutus_email_title = 2131230871;
    public static final int index_home_aboutus_fax = 2131230874;
    public static final int index_home_aboutus_fax_title = 2131230873;
    public static final int index_home_aboutus_map = 2131230877;
    public static final int index_home_aboutus_mobile = 2131230865;
    public static final int index_home_aboutus_mobile_title = 2131230864;
    public static final int index_home_aboutus_name = 2131230862;
    public static final int index_home_aboutus_name_title = 2131230861;
    public static final int index_home_aboutus_phone = 2131230868;
    public static final int index_home_aboutus_phone_title = 2131230867;
    public static final int index_home_aboutus_tobusness = 2131230866;
    public static final int index_home_aboutus_toserver = 2131230863;
    /**
     * The agent constants form one block from more_agent_apply (2131231066) to
     * more_applyagent_button (2131231079). Numerically, the index_home_agent_detail_ fields
     * (ending 1069..1073) sit between maore_agent_gridview (1068) and the more_agent_gird_item_
     * pair (1074, 1075), unlike in declaration order.
     */
    public static final int index_home_agent_detail_activity_contact = 2131231069;
    public static final int index_home_agent_detail_activity_content = 2131231073;
    public static final int index_home_agent_detail_activity_phone = 2131231072;
    public static final int index_home_agent_detail_phone = 2131231071;
    public static final int index_home_agent_detail_tocall = 2131231070;
    /**
     * The joinus block is consecutive from index_home_joinus_apply_name (2131231038) to
     * index_home_joinus_tablelayout (2131231047). The four apply_ fields (name, phone, content,
     * button) come before the five detail_ fields (name, num, money, duty, button).
     */
    public static final int index_home_joinus_apply_button = 2131231041;
    public static final int index_home_joinus_apply_content = 2131231040;
    public static final int index_home_joinus_apply_name = 2131231038;
    public static final int index_home_joinus_apply_phone = 2131231039;
    public static final int index_home_joinus_detail_button = 2131231046;
    public static final int index_home_joinus_detail_duty = 2131231045;
    public static final int index_home_joinus_detail_money = 2131231044;
    public static final int index_home_joinus_detail_name = 2131231042;
    public static final int index_home_joinus_detail_num = 2131231043;
    public static final int index_home_joinus_tablelayout = 2131231047;
    public static final int index_news_fragment_pagerTabStrip = 2131231000;
    public static final int index_news_fragment_viewPager = 2131230999;
    public static final int index_news_header_indicator = 2131231003;
    public static final int index_news_header_pager_title = 2131231002;
    /**
     * The news header values (viewpager, pager_title, indicator, ending 1001..1003) and
     * news_img_img, news_textview_title and news_textview_content (1004..1006) are matched in the
     * same order by video_header_viewpager, title and indicator and then video_img and the
     * video_textview_ pair (1311..1316). Each video value is its news counterpart plus 310; for
     * example, 2131231001 + 310 = 2131231311.
     */
    public static final int index_news_header_viewpager = 2131231001;
    /**
     * index_shop_fragment_viewPager, list_imageView, list_title, list_price, progressbar and
     * show_gridView run 2131231022..2131231027. They follow h_scroll_view and viewgroup (ending
     * 1020, 1021) and precede webView1 (1028).
     */
    public static final int index_shop_fragment_viewPager = 2131231022;
    public static final int index_shop_list_imageView = 2131231023;
    public static final int index_shop_list_price = 2131231025;
    public static final int index_shop_list_title = 2131231024;
    public static final int index_shop_progressbar = 2131231026;
    public static final int index_shop_show_gridView = 2131231027;
    /**
     * The index_user_about_bidbond_ pair (ending 1029, 1030), header_icon (1031) and
     * index_user_name, userid, level and city (1032..1035) are one consecutive block.
     */
    public static final int index_user_about_bidbond_content = 2131231030;
    public static final int index_user_about_bidbond_title = 2131231029;
    public static final int index_user_city = 2131231035;
    /**
     * Numerically the information detail fields run cname, summary, address, email, mobilephone,
     * telphone, linkman, alipay, position, img (2131231245..2131231254).
     * index_user_information_submit is 2131231255, so the submit value directly follows the last
     * field.
     */
    public static final int index_user_information_detail_address = 2131231247;
    public static final int index_user_information_detail_alipay = 2131231252;
    public static final int index_user_information_detail_cname = 2131231245;
    public static final int index_user_information_detail_email = 2131231248;
    public static final int index_user_information_detail_img = 2131231254;
    public static final int index_user_information_detail_linkman = 2131231251;
    public static final int index_user_information_detail_mobilephone = 2131231249;
    public static final int index_user_information_detail_position = 2131231253;
    public static final int index_user_information_detail_summary = 2131231246;
    public static final int index_user_information_detail_telphone = 2131231250;
    public static final int index_user_information_submit = 2131231255;
    public static final int index_user_level = 2131231034;
    public static final int index_user_name = 2131231032;
    /**
     * The product detail fields run cname, sourte, num, unit, price, summary, linkman, email,
     * mobilephone, address, img (2131231272..2131231282). Then come user_product_button_ok,
     * user_product_item_changeStatus, user_product_item_delete and the five user_list_productlist_
     * values, up to 2131231290.
     */
    public static final int index_user_product_detail_address = 2131231281;
    public static final int index_user_product_detail_cname = 2131231272;
    public static final int index_user_product_detail_email = 2131231279;
    public static final int index_user_product_detail_img = 2131231282;
    public static final int index_user_product_detail_linkman = 2131231278;
    public static final int index_user_product_detail_mobilephone = 2131231280;
    public static final int index_user_product_detail_num = 2131231274;
    public static final int index_user_product_detail_price = 2131231276;
    public static final int index_user_product_detail_sourte = 2131231273;
    public static final int index_user_product_detail_summary = 2131231277;
    public static final int index_user_product_detail_unit = 2131231275;
    public static final int index_user_userid = 2131231033;
    /**
     * The want detail fields run askbuyName, price, num, summary, linkman, email, mobilephone,
     * address (2131231292..2131231299). Here price precedes num, whereas in the product detail
     * block num (ending 1274) precedes price (1276), so the two blocks do not line up field for
     * field.
     */
    public static final int index_user_want_detail_address = 2131231299;
    public static final int index_user_want_detail_askbuyName = 2131231292;
    public static final int index_user_want_detail_email = 2131231297;
    public static final int index_user_want_detail_linkman = 2131231296;
    public static final int index_user_want_detail_mobilephone = 2131231298;
    public static final int index_user_want_detail_num = 2131231294;
    public static final int index_user_want_detail_price = 2131231293;
    public static final int index_user_want_detail_summary = 2131231295;
    /**
     * The indexyellowpage_ values are consecutive in the order look_assess, add_to_cart, now_buy,
     * float, float_icon, float_num (2131231159..2131231164).
     */
    public static final int indexyellowpage_add_to_cart = 2131231160;
    public static final int indexyellowpage_float = 2131231162;
    public static final int indexyellowpage_float_icon = 2131231163;
    public static final int indexyellowpage_float_num = 2131231164;
    public static final int indexyellowpage_look_assess = 2131231159;
    public static final int indexyellowpage_now_buy = 2131231161;
    public static final int indicator = 2131230921;
    /**
     * indicator2 (2131231222) and viewpager2 (2131231221) are distinct from indicator (2131230921)
     * and viewpager (2131230919), about 300 apart. The suffix 2 does not make one value derivable
     * from the other.
     */
    public static final int indicator2 = 2131231222;
    public static final int item_with_text_textView = 2131231037;
    public static final int iv_icon = 2131230878;
    /**
     * lableeditor_lable, lableeditor_editor, lableselector_lable and lableselector_selector take
     * 2131231353..2131231356 in that order.
     */
    public static final int lableeditor_editor = 2131231354;
    public static final int lableeditor_lable = 2131231353;
    public static final int lableselector_lable = 2131231355;
    public static final int lableselector_selector = 2131231356;
    public static final int launch_product_query = 2131230727;
    public static final int left = 2131230788;
    public static final int listMode = 2131230734;
    /**
     * listView (2131231051) and listview (2131230939) differ only in letter case but are separate
     * constants 112 apart. listview_footer (2131231049) sits next to listView, not next to
     * listview.
     */
    public static final int listView = 2131231051;
    public static final int listview = 2131230939;
    public static final int listview_footer = 2131231049;
    public static final int list_item = 2131230818;
    public static final int list_main_layout = 2131231291;
    public static final int load_more_progressbar = 2131230972;
    public static final int load_more_textview = 2131230971;
    /**
     * The login fields username, password, submit and loginPrompt run 2131231176..2131231179.
     * member_login and the sina and qq entries (1180..1182) follow, then register_username,
     * password, againPassword and register (1183..1186).
     */
    public static final int login_loginPrompt = 2131231179;
    public static final int login_password = 2131231177;
    public static final int login_submit = 2131231178;
    public static final int login_username = 2131231176;
    public static final int lyTabTitle = 2131230908;
    public static final int main_ad_removebtn = 2131231065;
    /**
     * Each main_tv_n is exactly main_lr_n plus 1, for example main_lr_5 2131231054 and main_tv_5
     * 2131231055. The numeric order of the pairs is 1, 5, 2, 3, 6, 4 (ending 1052, 1054, 1056,
     * 1058, 1060, 1062), so the suffix does not give the position.
     */
    public static final int main_lr_1 = 2131231052;
    public static final int main_lr_2 = 2131231056;
    public static final int main_lr_3 = 2131231058;
    public static final int main_lr_4 = 2131231062;
    public static final int main_lr_5 = 2131231054;
    public static final int main_lr_6 = 2131231060;
    public static final int main_tv_1 = 2131231053;
    public static final int main_tv_2 = 2131231057;
    public static final int main_tv_3 = 2131231059;
    public static final int main_tv_4 = 2131231063;
    public static final int main_tv_5 = 2131231055;
    public static final int main_tv_6 = 2131231061;
    public static final int manualOnly = 2131230779;
    public static final int maore_agent_gridview = 2131231068;
    public static final int media_progress = 2131231323;
    public static final int member_login = 2131231180;
    public static final int memberlogin_qq = 2131231182;
    public static final int memberlogin_sina = 2131231181;
    /**
     * menu_cancel and menu_ensure (2131231359, 2131231360) are the two largest values in the
     * table. The other menu_ entries run from menu_user_edit (2131230793) to menu_collect
     * (2131230802).
     */
    public static final int menu_cancel = 2131231359;
    public static final int menu_collect = 2131230802;
    public static final int menu_company_favorite = 2131230798;
    public static final int menu_ensure = 2131231360;
    public static final int menu_lookup = 2131230799;
    public static final int menu_product_add = 2131230797;
    public static final int menu_product_favorite = 2131230796;
    public static final int menu_review = 2131230800;
    public static final int menu_share = 2131230801;
    public static final int menu_user_add = 2131230794;
    public static final int menu_user_edit = 2131230793;
    public static final int menu_user_pay = 2131230795;
    public static final int middle = 2131230751;
    public static final int more_agent_apply = 2131231066;
    public static final int more_agent_gird_item_img = 2131231074;
    public static final int more_agent_gird_item_title = 2131231075;
    public static final int more_agent_phone_btn = 2131231067;
    public static final int more_applyagent_button = 2131231079;
    public static final int more_applyagent_contact = 2131231076;
    public static final int more_applyagent_content = 2131231078;
    public static final int more_applyagent_phone = 2131231077;
    public static final int more_nearby_relativelayout = 2131231082;
    public static final int more_scan_relativelayout = 2131231080;
    public static final int more_search_relativelayout = 2131231083;
    public static final int more_shake_relativelayout = 2131231081;
    public static final int more_version = 2131231112;
    public static final int my_favorite_gridView = 2131231129;
    public static final int my_favorite_item_imageView = 2131231130;
    public static final int my_favorite_item_textView = 2131231131;
    /**
     * my_order_radiogroup, my_order_tab_1, my_order_tab_2 and my_order_viewpager run
     * 2131231132..2131231135. tab_1 and tab_2 (2131230909, 2131230910) are different constants, so
     * the unprefixed and prefixed tabs never share a value.
     */
    public static final int my_order_radiogroup = 2131231132;
    public static final int my_order_tab_1 = 2131231133;
    public static final int my_order_tab_2 = 2131231134;
    public static final int my_order_viewpager = 2131231135;
    public static final int mylocation_tab_left = 2131231138;
    public static final int mylocation_tab_parent = 2131231137;
    public static final int mylocation_tab_right = 2131231139;
    public static final int myposition_content = 2131231136;
    public static final int never = 2131230742;
    /**
     * news_scrollView, news_detail_title, news_detail_note and news_detail_content run
     * 2131230992..2131230995. quick_repost, quick_repost_content and quick_repost_send (996..998)
     * follow directly.
     */
    public static final int news_detail_content = 2131230995;
    public static final int news_detail_note = 2131230994;
    public static final int news_detail_title = 2131230993;
    public static final int news_img_img = 2131231004;
    /**
     * news_review_content_fragment, user_photo, user_name, time and content run consecutively,
     * 2131231171..2131231175.
     */
    public static final int news_review_content = 2131231175;
    public static final int news_review_content_fragment = 2131231171;
    public static final int news_review_time = 2131231174;
    public static final int news_review_user_name = 2131231173;
    public static final int news_review_user_photo = 2131231172;
    public static final int news_scrollView = 2131230992;
    public static final int news_textview_content = 2131231006;
    public static final int news_textview_title = 2131231005;
    /**
     * news_top_dotN equals 2131231010 + N for each N from 0 to 9; for example, dot7 is 2131231017.
     * news_top_line, news_top_vp and news_top_title (ending 1007..1009) come just before dot0.
     */
    public static final int news_top_dot0 = 2131231010;
    public static final int news_top_dot1 = 2131231011;
    public static final int news_top_dot2 = 2131231012;
    public static final int news_top_dot3 = 2131231013;
    public static final int news_top_dot4 = 2131231014;
    public static final int news_top_dot5 = 2131231015;
    public static final int news_top_dot6 = 2131231016;
    public static final int news_top_dot7 = 2131231017;
    public static final int news_top_dot8 = 2131231018;
    public static final int news_top_dot9 = 2131231019;
    public static final int news_top_line = 2131231007;
    public static final int news_top_title = 2131231009;
    public static final int news_top_vp = 2131231008;
    public static final int none = 2131230749;
    public static final int normal = 2131230733;
    public static final int not_login_hello = 2131231233;
    public static final int num_de = 2131231144;
    public static final int num_editor = 2131231145;
    public static final int num_in = 2131231146;
    public static final int pager = 2131230792;
    public static final int pager_title = 2131230920;
    public static final int play_btn = 2131231321;
    public static final int pre_play_button = 2131231328;
    public static final int preview_view = 2131231357;
    public static final int pro_favorbtn = 2131231158;
    public static final int pro_reviewbtn = 2131231157;
    public static final int pro_sharebtn = 2131231156;
    public static final int product_image_viewPager = 2131231148;
    public static final int product_info_name = 2131231151;
    public static final int product_info_org_price = 2131231153;
    public static final int product_info_price = 2131231152;
    public static final int product_info_sales = 2131231154;
    public static final int product_info_summary = 2131231155;
    public static final int product_scroll_view = 2131231149;
    public static final int product_small_image = 2131231165;
    public static final int product_spec_line = 2131230930;
    public static final int product_spec_text = 2131230929;
    public static final int product_viewgroup = 2131231150;
    public static final int progress_circular = 2131230757;
    public static final int progress_horizontal = 2131230758;
    public static final int progressbar = 2131230918;
    public static final int pullDownFromTop = 2131230780;
    public static final int pullFromEnd = 2131230777;
    public static final int pullFromStart = 2131230776;
    public static final int pullUpFromBottom = 2131230781;
    /**
     * pull_to_refresh_image, progress, text and sub_text take 2131231167..2131231170 in that
     * order, right after fl_inner (2131231166).
     */
    public static final int pull_to_refresh_image = 2131231167;
    public static final int pull_to_refresh_progress = 2131231168;
    public static final int pull_to_refresh_sub_text = 2131231170;
    public static final int pull_to_refresh_text = 2131231169;
    public static final int quick_repost = 2131230996;
    public static final int quick_repost_content = 2131230997;
    public static final int quick_repost_send = 2131230998;
    public static final int quit = 2131230728;
    public static final int radio = 2131230824;
    public static final int refresh = 2131231048;
    public static final int register_againPassword = 2131231185;
    public static final int register_password = 2131231184;
    public static final int register_register = 2131231186;
    public static final int register_username = 2131231183;
    public static final int restart_preview = 2131230729;
    public static final int return_scan_result = 2131230730;
    public static final int reveal = 2131230789;
    public static final int right = 2131230787;
    public static final int rotate = 2131230782;
    public static final int rotatedown = 2131230769;
    public static final int rotateup = 2131230768;
    public static final int save = 2131230880;
    public static final int scrollview = 2131230786;
    /**
     * The search_ names fall into two separate runs. search_bar, badge, button, edit_frame,
     * mag_icon, plate, src_text, close_btn, submit_area, go_btn and voice_btn span
     * 2131230826..2131230836. search_spinner, editText, empty and listview span
     * 2131231113..2131231116.
     */
    public static final int search_badge = 2131230827;
    public static final int search_bar = 2131230826;
    public static final int search_book_contents_failed = 2131230731;
    public static final int search_book_contents_succeeded = 2131230732;
    public static final int search_button = 2131230828;
    public static final int search_close_btn = 2131230833;
    public static final int search_editText = 2131231114;
    public static final int search_edit_frame = 2131230829;
    public static final int search_empty = 2131231115;
    public static final int search_go_btn = 2131230835;
    public static final int search_listview = 2131231116;
    public static final int search_mag_icon = 2131230830;
    public static final int search_plate = 2131230831;
    public static final int search_spinner = 2131231113;
    public static final int search_src_text = 2131230832;
    public static final int search_voice_btn = 2131230836;
    /**
     * selected_view holds the smallest value in the table, 2131230720.
     */
    public static final int selected_view = 2131230720;
    /**
     * setting_shake_TextView (2131231124) and setting_shake_textView (2131231121) differ only in
     * letter case and are three apart. bg_imageView (1120), message_linear (1122) and userPhoto
     * (1123) fill the gaps.
     */
    public static final int setting_shake_TextView = 2131231124;
    public static final int setting_shake_bg_imageView = 2131231120;
    public static final int setting_shake_message_linear = 2131231122;
    public static final int setting_shake_textView = 2131231121;
    public static final int setting_shake_userPhoto = 2131231123;
    public static final int shop_gird_item_img = 2131231191;
    public static final int shop_gird_item_title = 2131231192;
    public static final int shop_modulec_img = 2131231187;
    public static final int shop_modulec_img_tag = 2131231188;
    public static final int shop_modulec_price = 2131231190;
    public static final int shop_modulec_title = 2131231189;
    public static final int shop_pager_gridview = 2131231223;
    /**
     * In shop_unnomallist_item1_ each slot N takes four consecutive values: layoutN = 2131231193 +
     * 4(N-1), then imageViewN, titleN and priceN. For example, layout3 is 2131231201 and price3 is
     * 2131231204. item2 repeats the pattern from 2131231209 for three slots, ending with price3 at
     * 2131231220.
     */
    public static final int shop_unnomallist_item1_imageView1 = 2131231194;
    public static final int shop_unnomallist_item1_imageView2 = 2131231198;
    public static final int shop_unnomallist_item1_imageView3 = 2131231202;
    public static final int shop_unnomallist_item1_imageView4 = 2131231206;
    public static final int shop_unnomallist_item1_layout1 = 2131231193;
    public static final int shop_unnomallist_item1_layout2 = 2131231197;
    public static final int shop_unnomallist_item1_layout3 = 2131231201;
    public static final int shop_unnomallist_item1_layout4 = 2131231205;
    public static final int shop_unnomallist_item1_price1 = 2131231196;
    public static final int shop_unnomallist_item1_price2 = 2131231200;
    public static final int shop_unnomallist_item1_price3 = 2131231204;
    public static final int shop_unnomallist_item1_price4 = 2131231208;
    public static final int shop_unnomallist_item1_title1 = 2131231195;
    public static final int shop_unnomallist_item1_title2 = 2131231199;
    public static final int shop_unnomallist_item1_title3 = 2131231203;
    public static final int shop_unnomallist_item1_title4 = 2131231207;
    public static final int shop_unnomallist_item2_imageView1 = 2131231210;
    public static final int shop_unnomallist_item2_imageView2 = 2131231214;
    public static final int shop_unnomallist_item2_imageView3 = 2131231218;
    public static final int shop_unnomallist_item2_layout1 = 2131231209;
    public static final int shop_unnomallist_item2_layout2 = 2131231213;
    public static final int shop_unnomallist_item2_layout3 = 2131231217;
    public static final int shop_unnomallist_item2_price1 = 2131231212;
    public static final int shop_unnomallist_item2_price2 = 2131231216;
    public static final int shop_unnomallist_item2_price3 = 2131231220;
    public static final int shop_unnomallist_item2_title1 = 2131231211;
    public static final int shop_unnomallist_item2_title2 = 2131231215;
    public static final int shop_unnomallist_item2_title3 = 2131231219;
    /**
     * The shopping_cart_ and shoppingcart_ prefixes interleave in the same runs.
     * shopping_cart_check, the five shoppingcart_item_ fields and shopping_cart_tag are
     * 2131230977..2131230983. shopping_cart_notlogin through shoppingcart_imageview are
     * 2131231224..2131231232.
     */
    public static final int shopping_cart_bar = 2131231227;
    public static final int shopping_cart_check = 2131230977;
    public static final int shopping_cart_checkall = 2131231228;
    public static final int shopping_cart_notlogin = 2131231224;
    public static final int shopping_cart_tag = 2131230983;
    public static final int shoppingcart_delete = 2131231229;
    public static final int shoppingcart_imageview = 2131231232;
    public static final int shoppingcart_item_describe = 2131230982;
    public static final int shoppingcart_item_img = 2131230978;
    public static final int shoppingcart_item_name = 2131230979;
    public static final int shoppingcart_item_number = 2131230981;
    public static final int shoppingcart_item_price = 2131230980;
    public static final int shoppingcart_layout = 2131231225;
    public static final int shoppingcart_list = 2131231226;
    public static final int shoppingcart_submit = 2131231231;
    public static final int shoppingcart_summoney = 2131231230;
    public static final int shortcut = 2131230823;
    public static final int showCustom = 2131230740;
    public static final int showHome = 2131230737;
    public static final int showTitle = 2131230739;
    public static final int show_company = 2131231127;
    public static final int show_company_text = 2131231128;
    public static final int show_progress = 2131231126;
    public static final int show_url = 2131231125;
    public static final int sliding_layout = 2131231140;
    public static final int split_action_bar = 2131230807;
    public static final int stack = 2131230765;
    public static final int standard = 2131230759;
    public static final int submit_area = 2131230834;
    public static final int swipe_layout = 2131231234;
    public static final int swipe_list_view = 2131231235;
    public static final int swipe_progress = 2131231237;
    public static final int tab_1 = 2131230909;
    public static final int tab_2 = 2131230910;
    public static final int tabMode = 2131230735;
    public static final int tablet = 2131230760;
    /**
     * textView_N equals textView05 (2131231084) plus N for N from 1 to 27, so textView_27 is
     * 2131231111. Declaration order places textView_10 through textView_19 before textView_2, so
     * it is not numeric order.
     */
    public static final int textView05 = 2131231084;
    public static final int textView_1 = 2131231085;
    public static final int textView_10 = 2131231094;
    public static final int textView_11 = 2131231095;
    public static final int textView_12 = 2131231096;
    public static final int textView_13 = 2131231097;
    public static final int textView_14 = 2131231098;
    public static final int textView_15 = 2131231099;
    public static final int textView_16 = 2131231100;
    public static final int textView_17 = 2131231101;
    public static final int textView_18 = 2131231102;
    public static final int textView_19 = 2131231103;
    public static final int textView_2 = 2131231086;
    public static final int textView_20 = 2131231104;
    public static final int textView_21 = 2131231105;
    public static final int textView_22 = 2131231106;
    public static final int textView_23 = 2131231107;
    public static final int textView_24 = 2131231108;
    public static final int textView_25 = 2131231109;
    public static final int textView_26 = 2131231110;
    public static final int textView_27 = 2131231111;
    public static final int textView_3 = 2131231087;
    public static final int textView_4 = 2131231088;
    public static final int textView_5 = 2131231089;
    public static final int textView_6 = 2131231090;
    public static final int textView_7 = 2131231091;
    public static final int textView_8 = 2131231092;
    public static final int textView_9 = 2131231093;
    public static final int textcache = 2131231147;
    public static final int time_current = 2131231322;
    public static final int time_total = 2131231324;
    public static final int title = 2131230820;
    public static final int top = 2131230774;
    public static final int top_action_bar = 2131230809;
    public static final int trans_item_content = 2131231240;
    public static final int trans_item_title = 2131231239;
    public static final int triangle = 2131230771;
    public static final int tv_name = 2131230879;
    public static final int underline = 2131230772;
    public static final int up = 2131230810;
    public static final int useLogo = 2131230736;
    /**
     * user_favorite_list_title and content (2131231118, 2131231119) sit after front (1117), but
     * user_favorite_list_delete and img (2131231241, 2131231242) sit far above them. The group is
     * split across two ranges.
     */
    public static final int user_favorite_list_content = 2131231119;
    public static final int user_favorite_list_delete = 2131231241;
    public static final int user_favorite_list_img = 2131231242;
    public static final int user_favorite_list_title = 2131231118;
    public static final int user_information_pic_matrix = 2131231256;
    /**
     * The messagelist fields run sendTime, sendName, sendContent, replyTime, recvName,
     * replyContent (2131231257..2131231262). user_mutilines_edittext (1263) follows them.
     */
    public static final int user_list_messagelist_recvName = 2131231261;
    public static final int user_list_messagelist_replyContent = 2131231262;
    public static final int user_list_messagelist_replyTime = 2131231260;
    public static final int user_list_messagelist_sendContent = 2131231259;
    public static final int user_list_messagelist_sendName = 2131231258;
    public static final int user_list_messagelist_sendTime = 2131231257;
    /**
     * The orderlist fields run orderid, img, productName, productPrice, productNum, buytime,
     * totalmoney, orderstatus (2131231264..2131231271), a different order from their declaration.
     */
    public static final int user_list_orderlist_buytime = 2131231269;
    public static final int user_list_orderlist_img = 2131231265;
    public static final int user_list_orderlist_orderid = 2131231264;
    public static final int user_list_orderlist_orderstatus = 2131231271;
    public static final int user_list_orderlist_productName = 2131231266;
    public static final int user_list_orderlist_productNum = 2131231268;
    public static final int user_list_orderlist_productPrice = 2131231267;
    public static final int user_list_orderlist_totalmoney = 2131231270;
    public static final int user_list_productlist_img = 2131231286;
    public static final int user_list_productlist_name = 2131231287;
    public static final int user_list_productlist_num = 2131231289;
    public static final int user_list_productlist_price = 2131231288;
    public static final int user_list_productlist_status = 2131231290;
    public static final int user_list_wantlist_num = 2131231305;
    public static final int user_list_wantlist_price = 2131231304;
    public static final int user_list_wantlist_state = 2131231306;
    public static final int user_list_wantlist_title = 2131231303;
    public static final int user_mutilines_edittext = 2131231263;
    public static final int user_product_button_ok = 2131231283;
    public static final int user_product_item_changeStatus = 2131231284;
    public static final int user_product_item_delete = 2131231285;
    public static final int user_want_button_ok = 2131231300;
    public static final int user_wantList_item_delete = 2131231302;
    public static final int user_wantList_item_modify = 2131231301;
    /**
     * video_comment (2131231332), count (1333) and list (1334) form one run. avatr, content, user
     * and date (1307..1310) form another. video_comment_list1 (2131230957) is far from both.
     */
    public static final int video_comment = 2131231332;
    public static final int video_comment_avatr = 2131231307;
    public static final int video_comment_content = 2131231308;
    public static final int video_comment_count = 2131231333;
    public static final int video_comment_date = 2131231310;
    public static final int video_comment_list = 2131231334;
    public static final int video_comment_list1 = 2131230957;
    public static final int video_comment_user = 2131231309;
    public static final int video_detail = 2131231329;
    public static final int video_detail_content = 2131231331;
    public static final int video_detail_title = 2131231330;
    public static final int video_header_indicator = 2131231313;
    public static final int video_header_title = 2131231312;
    public static final int video_header_viewpager = 2131231311;
    public static final int video_img = 2131231314;
    public static final int video_textview_content = 2131231316;
    public static final int video_textview_title = 2131231315;
    /**
     * video_view sits in the playback run 2131231317..2131231328. In numeric order that run is
     * header_wrapper, view_holder, video_view, controlbar, play_btn, time_current, media_progress,
     * time_total, zoom_btn, VideoAction, detailPic and pre_play_button. video_detail, title and
     * content follow at 1329..1331.
     */
    public static final int video_view = 2131231319;
    public static final int view_holder = 2131231318;
    public static final int viewfinder_view = 2131231358;
    public static final int viewgroup = 2131231021;
    public static final int viewpager = 2131230919;
    public static final int viewpager2 = 2131231221;
    /**
     * weather_city, date, img_today, tmp_today, weather_today and tips run 2131231335..2131231340.
     * Then come three four-value groups in the order center, left, right; each group is a
     * linearLayout followed by a date, an img and a tmp. The suffixes pair as center with 2, left
     * with 1 and right with 3: weather_date_2 is 1342, date_1 is 1346 and date_3 is 1350.
     */
    public static final int weather_city = 2131231335;
    public static final int weather_date = 2131231336;
    public static final int weather_date_1 = 2131231346;
    public static final int weather_date_2 = 2131231342;
    public static final int weather_date_3 = 2131231350;
    public static final int weather_img_1 = 2131231347;
    public static final int weather_img_2 = 2131231343;
    public static final int weather_img_3 = 2131231351;
    public static final int weather_img_today = 2131231337;
    public static final int weather_linearLayout_center = 2131231341;
    public static final int weather_linearLayout_left = 2131231345;
    public static final int weather_linearLayout_right = 2131231349;
    public static final int weather_row = 2131231238;
    public static final int weather_tips = 2131231340;
    public static final int weather_tmp_1 = 2131231348;
    public static final int weather_tmp_2 = 2131231344;
    public static final int weather_tmp_3 = 2131231352;
    public static final int weather_tmp_today = 2131231338;
    public static final int weather_weather_today = 2131231339;
    /**
     * webView1 (2131231028) and webview (2131230785) are unrelated values 243 apart; the suffix
     * and letter case are the only textual difference.
     */
    public static final int webView1 = 2131231028;
    public static final int webview = 2131230785;
    public static final int withText = 2131230745;
    public static final int zoom_btn = 2131231325;
    /**
     * zoomin and zoomout (2131230766, 2131230767) belong to the run that ends at accordion, not to
     * zoom_btn (2131231325) in the playback run, so the shared zoom text does not group them.
     */
    public static final int zoomin = 2131230766;
    public static final int zoomout = 2131230767;
}
