/*
 * Loads startup data into the AppState singleton along three paths, each tagged with a cmd value
 * that onResponse dispatches on. requestShoppingInit sends an initShopping request (cmd 0, handled
 * by applyConfigResponse), requestLogin sends a login request (cmd 1, stores the User), and
 * ensureNavigationBar starts InitJsonTask to read the bundled init.json (cmd 2, replaces
 * AppConfig). Each path sets its own flag only after its AppState fields are written, and callers
 * poll the flags through the getters. The Context passed in must also implement DataListener,
 * because the constructor casts it.
 */
package com.zx.jiancaijiaoyiwang20140715000004;

import android.content.Context;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.entity.ADItem;
import com.zx.jiancaijiaoyiwang20140715000004.entity.AppConfig;
import com.zx.jiancaijiaoyiwang20140715000004.entity.NewsNav;
import com.zx.jiancaijiaoyiwang20140715000004.entity.SubsiteInfo;
import com.zx.jiancaijiaoyiwang20140715000004.entity.User;
import com.zx.jiancaijiaoyiwang20140715000004.entity.VersionInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.BaseRequest;
import unnamed.DataListener;
import unnamed.JsonUtils;

public class AppDataLoader extends BaseRequest {

    /**
     * True once a navigation bar is known: ensureNavigationBar sets it directly when one already
     * exists, and onResponse sets it after parsing init.json with cmd 2.
     */
    private boolean appConfigLoaded;
    /**
     * Package-private so InitJsonTask can read init.json through it; it is the same object the
     * constructor passes on as the DataListener.
     */
    Context context;
    /**
     * Set only on the last line of applyConfigResponse, so true means every config field in
     * AppState was written; a failure part way leaves it false.
     */
    private boolean configLoaded;
    /**
     * onResponse only ever sets this to true; setUserLoaded is the one way to clear it.
     */
    private boolean userLoaded;

    /**
     * A Context that does not implement DataListener makes this cast throw ClassCastException
     * before anything is stored.
     */
    public AppDataLoader(Context context) {
        super((DataListener) context);
        this.context = context;
    }

    public boolean isUserLoaded() {
        return userLoaded;
    }

    public boolean isConfigLoaded() {
        return configLoaded;
    }

    public boolean isAppConfigLoaded() {
        return appConfigLoaded;
    }

    public void setUserLoaded(boolean loaded) {
        userLoaded = loaded;
    }

    public void ensureNavigationBar() {
        // AppState.appConfig must already be non-null here, or this throws NullPointerException.
        // The bundled init.json is read only while no navigation bar is set, and InitJsonTask
        // returns it through onResponse with cmd 2; a config already in place counts as loaded.
        appConfigLoaded = AppState.getInstance().appConfig.getNavigationBar() != null;
        if (AppState.getInstance().appConfig.getNavigationBar() == null) {
            // The task runs in the background and this method returns at once, so appConfigLoaded
            // is still false here and turns true later, when the task's main-thread callback
            // reaches onResponse.
            new InitJsonTask(this).execute(new Void[0]);
        }
    }

    /**
     * Sends the credentials with five device values read from a_3 under the keys imei, imsi,
     * version, phone and phonetype. specialType and specialUuid go in as given, null included,
     * since HashMap accepts null values; the reply is handled as cmd 1.
     */
    public void requestLogin(String username, String password, String specialType, String specialUuid) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("act", "login");
        params.put("subsiteCode", AppState.getInstance().appId);
        params.put("username", username);
        params.put("password", password);
        params.put("imei", com.beanu.arad.a.a.a_3.d());
        params.put("imsi", com.beanu.arad.a.a.a_3.a());
        params.put("version", com.beanu.arad.a.a.a_3.c());
        params.put("phone", com.beanu.arad.a.a.a_3.e());
        params.put("phonetype", com.beanu.arad.a.a.a_3.b());
        params.put("specialType", specialType);
        params.put("specialUuid", specialUuid);
        sendRequest(params, 1);
    }

    /**
     * Unlike requestLogin it carries no credentials and always sends userId as an empty string;
     * the reply is handled as cmd 0 and ends in applyConfigResponse.
     */
    public void requestShoppingInit() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("act", "initShopping");
        params.put("subsiteCode", AppState.getInstance().appId);
        params.put("userId", "");
        params.put("version", com.beanu.arad.a.a.a_3.c());
        params.put("imei", com.beanu.arad.a.a.a_3.d());
        params.put("phone", com.beanu.arad.a.a.a_3.e());
        params.put("imsi", com.beanu.arad.a.a.a_3.a());
        params.put("phonetype", com.beanu.arad.a.a.a_3.b());
        sendRequest(params, 0);
    }

    @Override
    public void onResponse(JsonNode json, int cmd) {
        // Any cmd other than 0, 1 or 2 is ignored, leaving AppState and every flag unchanged.
        switch (cmd) {
            case 0:
                applyConfigResponse(json);
                return;
            case 1:
                // findValue searches the whole tree depth-first and takes the first field named
                // userData, so it need not sit at the top level.
                AppState.getInstance().user = JsonUtils.fromJson(json.findValue("userData"),
                        User.class);
                // The flag is set after the assignment, so a caller that sees it true also finds
                // the user in AppState.
                this.userLoaded = true;
                return;
            case 2:
                // The whole AppConfig is replaced with what init.json holds, not merged into the
                // existing one.
                AppState.getInstance().appConfig = JsonUtils.fromJson(json, AppConfig.class);
                this.appConfigLoaded = true;
                return;
            default:
                return;
        }
    }

    private void applyConfigResponse(JsonNode json) {
        // The scalar settings below are searched under dataList, while productType, showImgList,
        // apkversionInfo and subsiteInfo further down are searched from the root json.
        JsonNode dataList = json.findValue("dataList");
        // Every key looked up below must be present. A missing one makes findValue return null,
        // and the chained asText() throws NullPointerException. That leaves configLoaded false and
        // AppState partly updated.
        AppState.getInstance().privateKey = dataList.findValue("privateKey").asText();
        AppState.getInstance().secretKey = dataList.findValue("secretKey").asText();
        AppState.getInstance().alipayAccount = dataList.findValue("alipyAccount").asText();
        AppState.getInstance().alipayUserId = dataList.findValue("alipyUserId").asText();
        String alipySwitch = dataList.findValue("alipySwitch").asText();
        if (alipySwitch != null) {
            // Only the last character counts: "0" or "10" turns online buying off, while "1", "01"
            // or an empty string turns it on.
            if (alipySwitch.endsWith("0")) {
                AppState.getInstance().onlineBuyEnabled = false;
            } else {
                AppState.getInstance().onlineBuyEnabled = true;
            }
        }
        // push_switch sets pushEnabled, and society_login below sets socialLoginEnabled, both by
        // the same trailing-"0" rule.
        String pushSwitch = dataList.findValue("push_switch").asText();
        if (pushSwitch != null) {
            if (pushSwitch.endsWith("0")) {
                AppState.getInstance().pushEnabled = false;
            } else {
                AppState.getInstance().pushEnabled = true;
            }
        }
        String socialLogin = dataList.findValue("society_login").asText();
        if (socialLogin != null) {
            if (socialLogin.endsWith("0")) {
                AppState.getInstance().socialLoginEnabled = false;
            } else {
                AppState.getInstance().socialLoginEnabled = true;
            }
        }
        AppState.getInstance().loginPrompt = dataList.findValue("loginPrompt").asText();
        AppState.getInstance().apkUrl = dataList.findValue("currApkUrl").asText();
        AppState.getInstance().showImgSwitch = dataList.findValue("showImgSwitch").asText();
        // The TypeReference carries the element type past erasure, so list entries are bound as
        // NewsNav (and ADItem below) rather than as generic maps.
        AppState.getInstance().newsNavs = JsonUtils.fromJson(json.findValue("productType"), new TypeReference<ArrayList<NewsNav>>() {
        });
        AppState.getInstance().adItems = JsonUtils.fromJson(json.findValue("showImgList"), new TypeReference<ArrayList<ADItem>>() {
        });
        AppState.getInstance().versionInfo = JsonUtils.fromJson(json.findValue("apkversionInfo"), VersionInfo.class);
        AppState.getInstance().subsiteInfo = JsonUtils.fromJson(json.findValue("subsiteInfo"), SubsiteInfo.class);
        // Assigned after every AppState write, so a response that throws part way does not set it.
        this.configLoaded = true;
    }
}
