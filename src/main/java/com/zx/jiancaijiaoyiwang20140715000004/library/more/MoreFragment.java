/*
 * Builds the "more" screen: a fixed set of tool rows (scan, shake, nearby, search, version check,
 * FAQ, agent, contact) that all go through one shared click listener, plus up to 26 text slots.
 * onCreateView fills those slots in order, one for each module flag turned on in AppState's
 * appConfig. Each filled slot gets a label, a top icon and its own listener, which opens the
 * module's class either directly as an activity or through HomeIntentActivity. Scan and shake
 * results come back through onActivityResult. A version check reports back through the
 * DataListener callbacks onDataUpdated and onError2.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.more;

import unnamed.BaseRequest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.zxing.CaptureActivity;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.base.common.ProgressWebViewActivity;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.ViewPagerTouchFragment;
import com.zx.jiancaijiaoyiwang20140715000004.base.support.update.UpdateChecker;
import com.zx.jiancaijiaoyiwang20140715000004.entity.AppConfig.MainStyle;
import com.zx.jiancaijiaoyiwang20140715000004.entity.VersionInfo;
import com.zx.jiancaijiaoyiwang20140715000004.DrawableRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;

import unnamed.ActivityTransition;
import unnamed.DataListener;
import unnamed.JsonLogger;
import unnamed.ToastUtil;
import unnamed.VersionRequest;

@SuppressWarnings("rawtypes")
public class MoreFragment extends ViewPagerTouchFragment implements DataListener {

    /**
     * These four layouts are fixed rows and only clickListener handles them.
     */
    RelativeLayout scanLayout;
    RelativeLayout shakeLayout;
    RelativeLayout nearbyLayout;
    RelativeLayout searchLayout;
    /**
     * checkUpdateView is never put in menuItems, so it always keeps the version check action.
     * contactUsView, agentView and faqView are reused as the first three dynamic slots.
     */
    TextView checkUpdateView;
    TextView contactUsView;
    TextView agentView;
    TextView faqView;
    private TextView versionLabel;
    /**
     * menuItem5 to menuItem27 hold the views textView_5 to textView_27 and fill menuItems slots 3
     * to 25.
     */
    private TextView menuItem5;
    private TextView menuItem6;
    private TextView menuItem7;
    private TextView menuItem8;
    private TextView menuItem9;
    private TextView menuItem10;
    private TextView menuItem11;
    private TextView menuItem12;
    private TextView menuItem13;
    private TextView menuItem14;
    private TextView menuItem15;
    private TextView menuItem16;
    private TextView menuItem17;
    private TextView menuItem18;
    private TextView menuItem19;
    private TextView menuItem20;
    private TextView menuItem21;
    private TextView menuItem22;
    private TextView menuItem23;
    private TextView menuItem24;
    private TextView menuItem25;
    private TextView menuItem26;
    private TextView menuItem27;

    /**
     * There is one slot for each module check in onCreateView: 26 checks and 26 slots, so every
     * flag can be on at once. One more addMenuItem call in the same pass would throw
     * ArrayIndexOutOfBoundsException.
     */
    private TextView[] menuItems = new TextView[26];
    /**
     * Index of the last filled slot, where -1 means none. Because addMenuItem increments before
     * use, the first enabled module lands in slot 0.
     */
    private int menuIndex = -1;
    /**
     * Set when the version check row is clicked and read in onDataUpdated; it stays null until the
     * first click.
     */
    VersionRequest updateChecker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reset on each view creation so that a recreated view refills the slots from 0 instead of
        // continuing past the previous count.
        menuIndex = -1;
        
        View view = inflater.inflate(LayoutRes.more_fragment, container, false);

        scanLayout = (RelativeLayout) view.findViewById(ViewIds.more_scan_relativelayout);
        shakeLayout = (RelativeLayout) view.findViewById(ViewIds.more_shake_relativelayout);
        nearbyLayout = (RelativeLayout) view.findViewById(ViewIds.more_nearby_relativelayout);
        searchLayout = (RelativeLayout) view.findViewById(ViewIds.more_search_relativelayout);
        checkUpdateView = (TextView) view.findViewById(ViewIds.textView_1);
        contactUsView = (TextView) view.findViewById(ViewIds.textView_2);
        agentView = (TextView) view.findViewById(ViewIds.textView_3);
        faqView = (TextView) view.findViewById(ViewIds.textView_4);

        versionLabel = (TextView) view.findViewById(ViewIds.more_version);
        menuItem5 = (TextView) view.findViewById(ViewIds.textView_5);
        menuItem6 = (TextView) view.findViewById(ViewIds.textView_6);
        menuItem7 = (TextView) view.findViewById(ViewIds.textView_7);
        menuItem8 = (TextView) view.findViewById(ViewIds.textView_8);
        menuItem9 = (TextView) view.findViewById(ViewIds.textView_9);
        menuItem10 = (TextView) view.findViewById(ViewIds.textView_10);
        menuItem11 = (TextView) view.findViewById(ViewIds.textView_11);
        menuItem12 = (TextView) view.findViewById(ViewIds.textView_12);
        menuItem13 = (TextView) view.findViewById(ViewIds.textView_13);
        menuItem14 = (TextView) view.findViewById(ViewIds.textView_14);
        menuItem15 = (TextView) view.findViewById(ViewIds.textView_15);
        menuItem16 = (TextView) view.findViewById(ViewIds.textView_16);
        menuItem17 = (TextView) view.findViewById(ViewIds.textView_17);
        menuItem18 = (TextView) view.findViewById(ViewIds.textView_18);
        menuItem19 = (TextView) view.findViewById(ViewIds.textView_19);
        menuItem20 = (TextView) view.findViewById(ViewIds.textView_20);
        menuItem21 = (TextView) view.findViewById(ViewIds.textView_21);
        menuItem22 = (TextView) view.findViewById(ViewIds.textView_22);
        menuItem23 = (TextView) view.findViewById(ViewIds.textView_23);
        menuItem24 = (TextView) view.findViewById(ViewIds.textView_24);
        menuItem25 = (TextView) view.findViewById(ViewIds.textView_25);
        menuItem26 = (TextView) view.findViewById(ViewIds.textView_26);
        menuItem27 = (TextView) view.findViewById(ViewIds.textView_27);

        // The shown version text is whatever a_3.c() returns, placed after a fixed "current
        // version" prefix.
        versionLabel.setText("当前版本：" + com.beanu.arad.a.a.a_3.c());

        // 安装监听事件
        scanLayout.setOnClickListener(clickListener);
        shakeLayout.setOnClickListener(clickListener);
        nearbyLayout.setOnClickListener(clickListener);
        searchLayout.setOnClickListener(clickListener);
        checkUpdateView.setOnClickListener(clickListener);
        // agentView, faqView and contactUsView get clickListener here. If their slot is later
        // filled, addMenuItem replaces it with the slot's listener, because a view keeps only one
        // click listener.
        agentView.setOnClickListener(clickListener);
        faqView.setOnClickListener(clickListener);

        contactUsView.setOnClickListener(clickListener);

        // Slot order decides placement: the n-th enabled module, in the order of the checks below,
        // lands in menuItems[n-1]. For example, with only help and news enabled, help fills slot 0
        // (contactUsView) and news fills slot 1 (agentView).
        menuItems[0] = contactUsView;
        menuItems[1] = agentView;
        menuItems[2] = faqView;
        menuItems[3] = menuItem5;
        menuItems[4] = menuItem6;
        menuItems[5] = menuItem7;
        menuItems[6] = menuItem8;
        menuItems[7] = menuItem9;
        menuItems[8] = menuItem10;
        menuItems[9] = menuItem11;
        menuItems[10] = menuItem12;
        menuItems[11] = menuItem13;
        menuItems[12] = menuItem14;
        menuItems[13] = menuItem15;
        menuItems[14] = menuItem16;
        menuItems[15] = menuItem17;
        menuItems[16] = menuItem18;
        menuItems[17] = menuItem19;
        menuItems[18] = menuItem20;
        menuItems[19] = menuItem21;
        menuItems[20] = menuItem22;
        menuItems[21] = menuItem23;
        menuItems[22] = menuItem24;
        menuItems[23] = menuItem25;
        menuItems[24] = menuItem26;
        menuItems[25] = menuItem27;

        // The checks run in this order and each enabled one takes the next free slot, so moving a
        // check changes which view shows which module.
        if (AppState.getInstance().appConfig.isModule_contact_us()) {
            this.addMenuItem(getString(ResourceIds.nav_indexAA), MoreContactUsActivity.class, DrawableRes.more_icon_aa);
        }
        if (AppState.getInstance().appConfig.isModule_agent_join()) {
            this.addMenuItem(getString(ResourceIds.nav_indexP), MoreAgentActivity.class, DrawableRes.more_icon_p);
        }
        if (AppState.getInstance().appConfig.isModule_help()) {
            this.addMenuItem(getString(ResourceIds.nav_indexO), MoreWebFragment.class, DrawableRes.more_icon_o);
        }
        if (AppState.getInstance().appConfig.isModule_shop()) {
            // Class.forName runs before addMenuItem is entered. If the class cannot be found, the
            // exception is printed, menuIndex is not advanced and the next enabled module takes
            // that slot.
            try {
                this.addMenuItem(getString(ResourceIds.nav_indexA), Class.forName("com.zx.jiancaijiaoyiwang20140715000004.library.shop.ShopCategoryFragment"),
                        DrawableRes.more_icon_a);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppState.getInstance().appConfig.isModule_enterprise()) {
            try {
                this.addMenuItem(getString(ResourceIds.nav_indexB), Class.forName("com.zx.jiancaijiaoyiwang20140715000004.library.enterprise.EnterpriseListScreen"),
                        DrawableRes.more_icon_b);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppState.getInstance().appConfig.isModule_deal()) {
            try {
                this.addMenuItem(getString(ResourceIds.nav_indexC), Class.forName("com.zx.jiancaijiaoyiwang20140715000004.library.deal.DealTabFragment"),
                        DrawableRes.more_icon_c);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppState.getInstance().appConfig.isModule_user()) {
            try {
                this.addMenuItem(getString(ResourceIds.nav_indexD), Class.forName("com.zx.jiancaijiaoyiwang20140715000004.library.user.UserFragment"),
                        DrawableRes.more_icon_d);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppState.getInstance().appConfig.isModule_news()) {
            try {
                this.addMenuItem(getString(ResourceIds.nav_indexF), Class.forName("com.zx.jiancaijiaoyiwang20140715000004.library.news.NewsFragment"),
                        DrawableRes.more_icon_f);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppState.getInstance().appConfig.isModule_shopC()) {
            try {
                this.addMenuItem(getString(ResourceIds.nav_indexG), Class.forName("unnamed.ShopBannerFragment"), DrawableRes.more_icon_g);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppState.getInstance().appConfig.isModule_shopD()) {
            try {
                this.addMenuItem(getString(ResourceIds.nav_indexH), Class.forName("unnamed.ShopNavFragment"), DrawableRes.more_icon_h);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppState.getInstance().appConfig.isModule_enterprise_yellowpage()) {
            try {
                this.addMenuItem(getString(ResourceIds.nav_indexI), Class.forName("com.zx.jiancaijiaoyiwang20140715000004.library.enterprise.EnterpriseDetailScreen"),
                        DrawableRes.more_icon_i);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppState.getInstance().appConfig.isModule_product()) {
            try {
                this.addMenuItem(getString(ResourceIds.nav_indexJ), Class.forName("com.zx.jiancaijiaoyiwang20140715000004.library.deal.DealListFragment"),
                        DrawableRes.more_icon_j);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppState.getInstance().appConfig.isModule_department()) {
            try {
                this.addMenuItem(getString(ResourceIds.nav_indexQ),
                        Class.forName("com.zx.jiancaijiaoyiwang20140715000004.base.model.department.DepartmentListFragment"), DrawableRes.more_icon_q);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppState.getInstance().appConfig.isModule_imagecollection()) {
            try {
                this.addMenuItem(getString(ResourceIds.nav_indexR), Class.forName("unnamed.ImageCollectionFragment"), DrawableRes.more_icon_r);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppState.getInstance().appConfig.isModule_imgtextcollection()) {
            try {
                this.addMenuItem(getString(ResourceIds.nav_indexS),
                        Class.forName("com.zx.jiancaijiaoyiwang20140715000004.base.model.imgtextcollection.ImgTextListFragment"), DrawableRes.more_icon_s);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppState.getInstance().appConfig.isModule_deal_supply()) {
            try {
                // deal_supply opens the same DealListFragment class as the product module, but
                // with its own label and icon.
                this.addMenuItem(getString(ResourceIds.nav_indexT), Class.forName("com.zx.jiancaijiaoyiwang20140715000004.library.deal.DealListFragment"),
                        DrawableRes.more_icon_t);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppState.getInstance().appConfig.isModule_deal_buy()) {
            try {
                this.addMenuItem(getString(ResourceIds.nav_indexU), Class.forName("com.zx.jiancaijiaoyiwang20140715000004.library.deal.DealGoodsListFragment"),
                        DrawableRes.more_icon_u);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppState.getInstance().appConfig.isModule_my_position()) {
            try {
                this.addMenuItem(getString(ResourceIds.nav_indexV),
                        Class.forName("com.zx.jiancaijiaoyiwang20140715000004.base.model.myposition.MyPositionMapFragment"), DrawableRes.more_icon_v);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppState.getInstance().appConfig.isModule_join_us()) {
            try {
                this.addMenuItem(getString(ResourceIds.nav_indexW), Class.forName("com.zx.jiancaijiaoyiwang20140715000004.base.model.joinus.JoinUsListFragment"),
                        DrawableRes.more_icon_w);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppState.getInstance().appConfig.isModule_enterprise_culture()) {
            try {
                this.addMenuItem(getString(ResourceIds.nav_indexX), Class.forName("unnamed.WebFragment"), DrawableRes.more_icon_x);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        
        if (AppState.getInstance().appConfig.isModule_offcial_website()) {
            try {
                this.addMenuItem(getString(ResourceIds.nav_indexY), Class.forName("unnamed.OfficialSiteFragment"), DrawableRes.more_icon_y);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        
        if (AppState.getInstance().appConfig.isModule_onekey_dail()) {
            try {
                this.addMenuItem(getString(ResourceIds.nav_indexZ), Class.forName("unnamed.DialFragment"), DrawableRes.more_icon_z);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        
        if (AppState.getInstance().appConfig.isModule_weather()) {
            try {
                this.addMenuItem(getString(ResourceIds.nav_indexAB), Class.forName("unnamed.WeatherFragment"), DrawableRes.more_icon_ab);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        
        if (AppState.getInstance().appConfig.isModule_shopB()) {
            try {
                this.addMenuItem(getString(ResourceIds.nav_indexAC), Class.forName("unnamed.ShopFragment"), DrawableRes.more_icon_ac);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        
        if (AppState.getInstance().appConfig.isModule_video()) {
            try {
                this.addMenuItem(getString(ResourceIds.nav_indexAD), Class.forName("com.zx.jiancaijiaoyiwang20140715000004.library.video.VideoFragment"), DrawableRes.more_icon_ad);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        
        if (AppState.getInstance().appConfig.isModule_cart()) {
            try {
                this.addMenuItem(getString(ResourceIds.nav_indexAE), Class.forName("com.zx.jiancaijiaoyiwang20140715000004.library.cart.CartFragment"), DrawableRes.more_icon_ae);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        // Slots not filled above keep the visibility the layout gives them; only filled slots are
        // set visible.
        return view;
    }

    /**
     * Fills the next slot: it advances menuIndex, sets the label, attaches a listener that opens
     * cls, makes the view visible and sets icon as its top drawable. It must not be called more
     * than menuItems.length times per view creation.
     */
    @SuppressWarnings("unchecked")
    private void addMenuItem(String label, final Class cls, int icon) {
        menuIndex++;
        menuItems[menuIndex].setText(label);
        menuItems[menuIndex].setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // isAssignableFrom also accepts subclasses of Activity, so any activity class is
                // started directly. Both branches then play the same opening transition on the
                // host activity.
                if (Activity.class.isAssignableFrom(cls)) {
                    Intent intent = new Intent(getActivity(), cls);
                    startActivity(intent);
                    ActivityTransition.openTransition(getActivity());
                } else {
                    // Non-activity targets are hosted by HomeIntentActivity via their class name
                    Intent intent = new Intent(getActivity(), HomeIntentActivity.class);
                    intent.putExtra("className", cls.getName());
                    startActivity(intent);
                    ActivityTransition.openTransition(getActivity());
                }
            }
        });
        menuItems[menuIndex].setVisibility(View.VISIBLE);
        // Passing only the top argument puts the icon above the label at its natural size and
        // clears the left, right and bottom drawables.
        menuItems[menuIndex].setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(icon), null, null);
    }

    /**
     * Picks the action by comparing the clicked view by reference with each field. The tests are
     * separate ifs, but a view matches at most one of them. The agent, FAQ and contact branches
     * run only while those views still carry this listener, that is, when no module was placed in
     * their slot.
     */
    private OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // 扫描
            if (v == scanLayout) {
                Intent i = new Intent(getActivity(), CaptureActivity.class);
                // Scan and shake both use request code 0, and onActivityResult does not check the
                // code, so both results take the same path.
                startActivityForResult(i, 0);
            }
            // 摇一摇
            if (v == shakeLayout) {
                Intent intent = new Intent(getActivity(), MoreShakeActivity.class);
                startActivityForResult(intent, 0);
            }
            // 成为代理商
            if (v == agentView) {
                Intent intent = new Intent(getActivity(), MoreAgentActivity.class);
                startActivity(intent);
                ActivityTransition.openTransition(getActivity());
            }
            // 搜索
            if (v == searchLayout) {
                Intent intent = new Intent(getActivity(), MoreSearchActivity.class);
                startActivity(intent);
            }
            // 版本更新
            if (v == checkUpdateView) {
                // Each click replaces the previous request with a new one. This fragment is passed
                // as its DataListener, whose callbacks are onDataUpdated and onError2.
                updateChecker = new VersionRequest(MoreFragment.this);
                updateChecker.loadVersion();
            }
            // 附近商家
            if (v == nearbyLayout) {
                Intent intent = new Intent(getActivity(), MoreNearbyActivity.class);
                startActivity(intent);
            }
            // FAQ
            if (v == faqView) {
                Intent intent = new Intent(getActivity(), ProgressWebViewActivity.class);
                // The FAQ page is selected by query parameters on the server URL, with the app id
                // as subsiteCode; MoreWebFragment builds the same URL.
                intent.putExtra(
                        "url",
                        BaseRequest.getServerUrl() + "?act=sysConfigView&content=content&alias=FAQ&subsiteCode="
                                + AppState.getInstance().appId);
                startActivity(intent);
            }
            
            if (v == contactUsView) {
                Intent intent = new Intent(getActivity(), MoreContactUsActivity.class);
                startActivity(intent);
            }
            
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        JsonLogger.log("");
        // Any result other than RESULT_OK, including a cancel, is ignored. On success, all extras
        // of the returned intent are forwarded unchanged to MoreMessageShowActivity.
        if (resultCode == Activity.RESULT_OK) {
            Intent resultIntent = new Intent(getActivity(), MoreMessageShowActivity.class);
            Bundle bundle = data.getExtras();
            resultIntent.putExtras(bundle);
            startActivity(resultIntent);
        }
    }

    @Override
    protected boolean isLeftButtonShown(android.widget.Button leftButton) {
        // The left button is shown only for the four main styles below, matched by their name
        // strings. In those styles it works as a back button by calling the host activity's
        // onBackPressed, and the method returns true only then.
        if (AppState.getInstance().appConfig.getMain_style().equals(MainStyle.STYLE_BIGSCREEN.getName())
                || AppState.getInstance().appConfig.getMain_style().equals(MainStyle.STYLE_Furniture.getName())
                || AppState.getInstance().appConfig.getMain_style().equals(MainStyle.STYLE_Color.getName())
                || AppState.getInstance().appConfig.getMain_style().equals(MainStyle.STYLE_Colorful.getName())) {
            leftButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected String getTitleText() {
        return super.getResources().getString(ResourceIds.nav_indexE);
    }

    @Override
    public void onDataUpdated(int responder) {
        // Only responder code 0 is handled. The null check skips the update prompt when no version
        // check has been started from this fragment.
        switch (responder) {
        case 0:
            if (updateChecker != null) {
                VersionInfo versionInfo = updateChecker.getVersionInfo();
                UpdateChecker.checkVersion(getActivity(), getFragmentManager(), versionInfo, true);
            }
            break;
        default:
            break;
        }
    }

    @Override
    public void onError2(String errorString) {
        // Errors from the version request are shown as a toast with their message text unchanged.
        ToastUtil.show(getActivity(), errorString);
    }

}
