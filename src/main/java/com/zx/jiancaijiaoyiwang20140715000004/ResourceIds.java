/*
 * Maps names to int values, each one distinct: the 253 constants cover every value from 2131296256
 * to 2131296508 exactly once, with no gaps. The first block gives each value in its declaration;
 * the second declares blank finals that the static initializer assigns. Neither block is sorted by
 * value, but names that share a prefix mostly fall in one contiguous run. Every member is static,
 * so the class is used without an instance.
 */
package com.zx.jiancaijiaoyiwang20140715000004;

public final class ResourceIds {
    /**
     * The abc_ names fill the run 2131296258 to 2131296270, thirteen values with no gaps, though
     * listed out of value order: abc_action_mode_done holds the lowest of them.
     */
    public static final int abc_action_bar_home_description = 2131296259;
    public static final int abc_action_bar_up_description = 2131296260;
    public static final int abc_action_menu_overflow_description = 2131296261;
    public static final int abc_action_mode_done = 2131296258;
    public static final int abc_activity_chooser_view_see_all = 2131296268;
    public static final int abc_activitychooserview_choose_application = 2131296267;
    public static final int abc_searchview_description_clear = 2131296264;
    public static final int abc_searchview_description_query = 2131296263;
    public static final int abc_searchview_description_search = 2131296262;
    public static final int abc_searchview_description_submit = 2131296265;
    public static final int abc_searchview_description_voice = 2131296266;
    public static final int abc_shareactionprovider_share_with = 2131296270;
    public static final int abc_shareactionprovider_share_with_application = 2131296269;
    /**
     * The arad_ pair sits just above the abc_ run, with the title at 2131296271 and the message at
     * 2131296272, so the title comes first by value even though it is listed second.
     */
    public static final int arad_check_network_no_available_network_message = 2131296272;
    public static final int arad_check_network_no_available_network_title = 2131296271;
    /**
     * buy_online and buy_offline take 2131296465 and 2131296466, directly after the cart_order_
     * run at 2131296460 to 2131296464, and card_order_button follows at 2131296467.
     */
    public static final int buy_offline = 2131296466;
    public static final int buy_online = 2131296465;
    public static final int buy_product_num = 2131296475;
    public static final int buy_product_unit_price = 2131296474;
    public static final int card_order_button = 2131296467;
    public static final int cart_order_address = 2131296463;
    public static final int cart_order_name = 2131296461;
    public static final int cart_order_pay_type = 2131296464;
    public static final int cart_order_sum = 2131296460;
    public static final int cart_order_telephone = 2131296462;
    /**
     * code001 and code002 take 2131296283 and 2131296284, and each codeN from 503 to 513 equals
     * 2131296285 + (N − 503); for example code510 = 2131296285 + 7 = 2131296292. codeJsonException
     * and codeNetException, assigned in the static block, sit just below at 2131296281 and
     * 2131296282.
     */
    public static final int code001 = 2131296283;
    public static final int code002 = 2131296284;
    public static final int code503 = 2131296285;
    public static final int code504 = 2131296286;
    public static final int code505 = 2131296287;
    public static final int code506 = 2131296288;
    public static final int code507 = 2131296289;
    public static final int code508 = 2131296290;
    public static final int code509 = 2131296291;
    public static final int code510 = 2131296292;
    public static final int code511 = 2131296293;
    public static final int code512 = 2131296294;
    public static final int code513 = 2131296295;
    /**
     * The deal_ run covers 2131296328 to 2131296340 with no gaps, but seven of its members (the
     * two detail names, deal_com_name and the four contact names) get their values in the static
     * block. deal_buy_product_name through deal_buy_linkphone sit apart at 2131296468 to
     * 2131296473, and deal_title at 2131296505.
     */
    public static final int deal_btn_buy = 2131296339;
    public static final int deal_btn_supply = 2131296340;
    public static final int deal_buy = 2131296329;
    public static final int deal_buy_linkman = 2131296472;
    public static final int deal_buy_linkphone = 2131296473;
    public static final int deal_buy_num = 2131296471;
    public static final int deal_buy_price = 2131296470;
    public static final int deal_buy_product_name = 2131296468;
    public static final int deal_buy_shangjia = 2131296469;
    public static final int deal_com_info = 2131296333;
    public static final int deal_product_summary = 2131296332;
    public static final int deal_supply = 2131296328;
    public static final int deal_title = 2131296505;
    /**
     * default_ and icon_ interleave in 2131296497 to 2131296501: default_name, default_class,
     * icon_money, icon_X, then default_money.
     */
    public static final int default_class = 2131296498;
    public static final int default_money = 2131296501;
    public static final int default_name = 2131296497;
    /**
     * The department_detail_ names fill 2131296476 to 2131296479, in the order name, nature,
     * function, intro.
     */
    public static final int department_detail_function = 2131296478;
    public static final int department_detail_intro = 2131296479;
    public static final int department_detail_name = 2131296476;
    public static final int department_detail_nature = 2131296477;
    public static final int desc = 2131296459;
    public static final int empty = 2131296378;
    /**
     * The enterprise_ run covers 2131296341 to 2131296353 with no gaps, six members coming from
     * the static block. enterprise_evaluate (2131296387), enterprise_comment_hint (2131296388) and
     * enterprise_yellowpage (2131296506) lie outside it.
     */
    public static final int enterprise_comment_hint = 2131296388;
    public static final int enterprise_company = 2131296342;
    public static final int enterprise_hot = 2131296351;
    public static final int enterprise_new = 2131296352;
    public static final int enterprise_price = 2131296353;
    public static final int enterprise_product = 2131296344;
    public static final int enterprise_recommend = 2131296341;
    public static final int enterprise_yellowpage = 2131296506;
    public static final int favorbtn = 2131296494;
    public static final int icon_X = 2131296500;
    public static final int icon_money = 2131296499;
    /**
     * The nine joinus_ names fill 2131296480 to 2131296488 with no gaps, from joinus_linkman up to
     * joinus_apply_button.
     */
    public static final int joinus_apply_button = 2131296488;
    public static final int joinus_button = 2131296483;
    public static final int joinus_content = 2131296482;
    public static final int joinus_daiyu = 2131296486;
    public static final int joinus_linkman = 2131296480;
    public static final int joinus_number = 2131296485;
    public static final int joinus_post_name = 2131296484;
    public static final int joinus_telephone = 2131296481;
    public static final int joinus_zhizhe = 2131296487;
    /**
     * more_agent holds the highest value of the class and more_title the next below it. Most other
     * more_ names, more_search from the static block included, fill 2131296354 to 2131296369;
     * more_contactus_myposition sits apart at 2131296389.
     */
    public static final int more_agent = 2131296508;
    public static final int more_agent_city = 2131296365;
    public static final int more_agent_contact = 2131296366;
    public static final int more_agent_content = 2131296368;
    public static final int more_agent_content_hint = 2131296369;
    public static final int more_agent_phone = 2131296367;
    public static final int more_apply_agent = 2131296361;
    public static final int more_contact_us = 2131296359;
    public static final int more_contactus_myposition = 2131296389;
    public static final int more_globalsearch = 2131296364;
    public static final int more_nearby = 2131296356;
    public static final int more_question = 2131296360;
    public static final int more_saoyisao = 2131296354;
    public static final int more_scan_result = 2131296362;
    public static final int more_search_hit = 2131296363;
    public static final int more_title = 2131296507;
    public static final int more_update = 2131296358;
    public static final int more_yaoyiyao = 2131296355;
    /**
     * The two my_order_ values, 2131296489 and 2131296490, sit between the joinus_ run and
     * user_product_up at 2131296491.
     */
    public static final int my_order_buy = 2131296489;
    public static final int my_order_solde = 2131296490;
    /**
     * nav_indexM is the only nav_index name with an initializer; the rest are assigned in the
     * static block. The letters still count up by one: the Kth letter maps to 2131296296 + K, so M
     * (13th) = 2131296309 and Z (26th) = 2131296322, and AA to AE continue at 2131296323 to
     * 2131296327.
     */
    public static final int nav_indexM = 2131296309;
    public static final int news_quick_repost = 2131296370;
    public static final int product_form_title_trade = 2131296413;
    public static final int product_form_title_tradeway = 2131296414;
    public static final int product_info_summary = 2131296371;
    /**
     * The six pull_to_refresh_ names fill 2131296275 to 2131296280: the plain labels take pull,
     * release and refreshing at 275 to 277, and the from_bottom labels repeat that order at 278 to
     * 280.
     */
    public static final int pull_to_refresh_from_bottom_pull_label = 2131296278;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 2131296280;
    public static final int pull_to_refresh_from_bottom_release_label = 2131296279;
    public static final int pull_to_refresh_pull_label = 2131296275;
    public static final int pull_to_refresh_refreshing_label = 2131296277;
    public static final int pull_to_refresh_release_label = 2131296276;
    /**
     * refreshing (2131296377) and empty (2131296378) sit directly after loading (2131296376),
     * which is assigned in the static block.
     */
    public static final int refreshing = 2131296377;
    public static final int remote_call_failed = 2131296384;
    public static final int reviewbtn = 2131296493;
    /**
     * scan_tip and scan_title hold the two lowest values in the class, 2131296256 and 2131296257.
     */
    public static final int scan_tip = 2131296256;
    public static final int scan_title = 2131296257;
    public static final int search_area = 2131296385;
    public static final int search_type = 2131296386;
    /**
     * The seven setting_ names fill 2131296450 to 2131296456, and user_login_weibo and
     * user_login_qq follow at 457 and 458, before desc at 459.
     */
    public static final int setting_button_alredeayhave = 2131296456;
    public static final int setting_button_login = 2131296452;
    public static final int setting_button_register = 2131296455;
    public static final int setting_button_regrightnow = 2131296454;
    public static final int setting_button_remberpass = 2131296453;
    public static final int setting_lable_password = 2131296451;
    public static final int setting_lable_username = 2131296450;
    /**
     * sharebtn, reviewbtn and favorbtn take 2131296492 to 2131296494, right after user_product_up
     * at 2131296491.
     */
    public static final int sharebtn = 2131296492;
    /**
     * The shopping-cart names are split: shoppingcart_lable_moneysum (static block) is 2131296495,
     * the settle button 2131296496, and shopping_cart_checkall 2131296502.
     */
    public static final int shoppingcart_button_settle = 2131296496;
    public static final int shopping_cart_checkall = 2131296502;
    public static final int time_format = 2131296503;
    /**
     * unknown_error_code at 2131296273 lies between the arad_ pair (271, 272) and app_name (274).
     */
    public static final int unknown_error_code = 2131296273;
    /**
     * The user_advertise_ pair (433, 434) links the user_product_lable_ run, which ends at 432, to
     * the user_order_lable_ run, which starts at 435.
     */
    public static final int user_advertise_lable_position = 2131296433;
    public static final int user_advertise_lable_price = 2131296434;
    /**
     * user_information_ and user_bidbond_ together fill 2131296390 to 2131296412 with no gaps,
     * with the two bidbond values at 407 and 408 set between the labels and the last four form
     * titles.
     */
    public static final int user_bidbond_buy = 2131296408;
    public static final int user_bidbond_price = 2131296407;
    public static final int user_information_form_title_basic = 2131296409;
    public static final int user_information_form_title_contract = 2131296410;
    public static final int user_information_form_title_count = 2131296411;
    public static final int user_information_form_title_intelligence = 2131296412;
    public static final int user_information_form_title_matrix = 2131296391;
    public static final int user_information_form_title_other = 2131296402;
    public static final int user_information_lable_address = 2131296395;
    public static final int user_information_lable_alipay = 2131296400;
    public static final int user_information_lable_area = 2131296393;
    public static final int user_information_lable_bidbond = 2131296401;
    public static final int user_information_lable_cname = 2131296390;
    public static final int user_information_lable_email = 2131296396;
    public static final int user_information_lable_intelligencetitle = 2131296405;
    public static final int user_information_lable_intelligenceupload = 2131296406;
    public static final int user_information_lable_linkman = 2131296399;
    public static final int user_information_lable_mobilephone = 2131296397;
    public static final int user_information_lable_pic = 2131296404;
    public static final int user_information_lable_position = 2131296403;
    public static final int user_information_lable_sourte = 2131296392;
    public static final int user_information_lable_summary = 2131296394;
    public static final int user_information_lable_telphone = 2131296398;
    public static final int user_login_qq = 2131296458;
    public static final int user_login_weibo = 2131296457;
    /**
     * The fifteen user_order_lable_ names fill 2131296435 to 2131296449 exactly, starting at
     * orderId and ending at remark.
     */
    public static final int user_order_lable_buyLinkMobile = 2131296445;
    public static final int user_order_lable_buyTimer = 2131296437;
    public static final int user_order_lable_buyerLinkMan = 2131296444;
    public static final int user_order_lable_num = 2131296442;
    public static final int user_order_lable_orderId = 2131296435;
    public static final int user_order_lable_orderStatusId = 2131296439;
    public static final int user_order_lable_orderStatusName = 2131296440;
    public static final int user_order_lable_price = 2131296443;
    public static final int user_order_lable_productName = 2131296441;
    public static final int user_order_lable_remark = 2131296449;
    public static final int user_order_lable_sellerLinkMan = 2131296446;
    public static final int user_order_lable_sellerLinkMobile = 2131296447;
    public static final int user_order_lable_shippingAddress = 2131296448;
    public static final int user_order_lable_totalMoney = 2131296436;
    public static final int user_order_lable_tradeWay = 2131296438;
    /**
     * The seventeen user_product_lable_ names fill 2131296416 to 2131296432, directly after
     * user_product_title at 415 and the two product_form_title_ values at 413 and 414.
     */
    public static final int user_product_lable_address = 2131296428;
    public static final int user_product_lable_alipay = 2131296430;
    public static final int user_product_lable_bidbond = 2131296431;
    public static final int user_product_lable_city = 2131296418;
    public static final int user_product_lable_contacts = 2131296429;
    public static final int user_product_lable_dealby = 2131296419;
    public static final int user_product_lable_email = 2131296427;
    public static final int user_product_lable_mobilephone = 2131296426;
    public static final int user_product_lable_name = 2131296416;
    public static final int user_product_lable_nuit = 2131296421;
    public static final int user_product_lable_num = 2131296423;
    public static final int user_product_lable_package = 2131296420;
    public static final int user_product_lable_phone = 2131296425;
    public static final int user_product_lable_position = 2131296432;
    public static final int user_product_lable_price = 2131296422;
    public static final int user_product_lable_sourte = 2131296417;
    public static final int user_product_lable_summary = 2131296424;
    public static final int user_product_up = 2131296491;
    /**
     * From here each constant is declared without a value and must be assigned exactly once in the
     * static block, or the class does not compile. Because these are not constant expressions,
     * other classes read them when this class is initialized instead of inlining them, and they
     * cannot serve as case labels in a switch.
     */
    public static final int Cancel;
    public static final int Ensure;
    public static final int actionbar_back;
    public static final int actionbar_ok;
    public static final int app_name;
    public static final int check_sign_failed;
    public static final int confirm_install;
    public static final int confirm_install_hint;
    public static final int deal_buy_detail;
    public static final int deal_com_name;
    public static final int deal_contact_addr;
    public static final int deal_contact_email;
    public static final int deal_contact_person;
    public static final int deal_contact_phone;
    public static final int deal_supply_detail;
    public static final int enterprise_briefintro;
    public static final int enterprise_detail;
    public static final int enterprise_evaluate;
    public static final int enterprise_leave_message;
    public static final int enterprise_look_map;
    public static final int enterprise_product_look;
    public static final int enterprise_product_program;
    public static final int enterprise_share;
    public static final int loading;
    public static final int more_search;
    public static final int nav_indexA;
    public static final int nav_indexAA;
    public static final int nav_indexAB;
    public static final int nav_indexAC;
    public static final int nav_indexAD;
    public static final int nav_indexAE;
    public static final int nav_indexB;
    public static final int nav_indexC;
    public static final int nav_indexD;
    public static final int nav_indexE;
    public static final int nav_indexF;
    public static final int nav_indexG;
    public static final int nav_indexH;
    public static final int nav_indexI;
    public static final int nav_indexJ;
    public static final int nav_indexK;
    public static final int nav_indexL;
    public static final int nav_indexN;
    public static final int nav_indexO;
    public static final int nav_indexP;
    public static final int nav_indexQ;
    public static final int nav_indexR;
    public static final int nav_indexS;
    public static final int nav_indexT;
    public static final int nav_indexU;
    public static final int nav_indexV;
    public static final int nav_indexW;
    public static final int nav_indexX;
    public static final int nav_indexY;
    public static final int nav_indexZ;
    public static final int shop_product_info_sales;
    public static final int shop_product_org_price;
    public static final int shoppingcart_lable_moneysum;
    public static final int user_product_title;
    public static final int video_comment_count;
    /**
     * app_id takes 2131296296, one below nav_indexA, so it sits right between the code run, which
     * ends at 295, and the nav_index run.
     */
    public static final int app_id;
    public static final int codeNetException;
    public static final int codeJsonException;

    static {
        // No assignment here reads another constant, so the order of these lines does not affect
        // any value.
        more_search = 2131296357;
        shop_product_info_sales = 2131296372;
        shop_product_org_price = 2131296373;
        codeNetException = 2131296282;
        codeJsonException = 2131296281;
        user_product_title = 2131296415;
        shoppingcart_lable_moneysum = 2131296495;

        video_comment_count = 2131296504;

        // Cancel and Ensure are adjacent but reversed by value: Ensure is one lower than Cancel.
        Cancel = 2131296382;

        Ensure = 2131296381;

        deal_buy_detail = 2131296331;

        deal_supply_detail = 2131296330;

        // actionbar_back, actionbar_ok and loading hold three consecutive values, 374 to 376, in
        // the order assigned.
        actionbar_back = 2131296374;

        actionbar_ok = 2131296375;

        loading = 2131296376;

        // confirm_install_hint is one below confirm_install, the reverse of the order their names
        // suggest.
        confirm_install_hint = 2131296379;

        confirm_install = 2131296380;

        check_sign_failed = 2131296383;

        enterprise_evaluate = 2131296387;

        // app_name at 2131296274 falls between unknown_error_code and the pull_to_refresh_ run.
        app_name = 2131296274;

        app_id = 2131296296;
        deal_com_name = 2131296334;
        deal_contact_addr = 2131296338;
        deal_contact_email = 2131296337;
        deal_contact_person = 2131296335;
        deal_contact_phone = 2131296336;
        enterprise_briefintro = 2131296345;
        enterprise_detail = 2131296343;
        enterprise_leave_message = 2131296348;
        enterprise_look_map = 2131296349;
        enterprise_product_look = 2131296347;
        enterprise_product_program = 2131296346;
        enterprise_share = 2131296350;
        // These assignments follow the letter rule noted at nav_indexM, so adding a letter means
        // taking the next free value, not one inside this run.
        nav_indexA = 2131296297;
        nav_indexAA = 2131296323;
        nav_indexAB = 2131296324;
        nav_indexAC = 2131296325;
        nav_indexAD = 2131296326;
        nav_indexAE = 2131296327;
        nav_indexB = 2131296298;
        nav_indexC = 2131296299;
        nav_indexD = 2131296300;
        nav_indexE = 2131296301;
        nav_indexF = 2131296302;
        nav_indexG = 2131296303;
        nav_indexH = 2131296304;
        nav_indexI = 2131296305;
        nav_indexJ = 2131296306;
        nav_indexK = 2131296307;
        nav_indexL = 2131296308;
        nav_indexN = 2131296310;
        nav_indexO = 2131296311;
        nav_indexP = 2131296312;
        nav_indexQ = 2131296313;
        nav_indexR = 2131296314;
        nav_indexS = 2131296315;
        nav_indexT = 2131296316;
        nav_indexU = 2131296317;
        nav_indexV = 2131296318;
        nav_indexW = 2131296319;
        nav_indexX = 2131296320;
        nav_indexY = 2131296321;
        nav_indexZ = 2131296322;
    }

    /**
     * The constructor stores nothing; every member is static, so an instance has no state of its
     * own.
     */
    public ResourceIds() {
    }
}
