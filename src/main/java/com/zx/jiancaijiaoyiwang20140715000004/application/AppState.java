/*
 * Holds process-wide mutable state in one lazily created instance: app id, current user, feature
 * switches, configuration objects and lists of navigation and ad entries. TradeApplication fills
 * appId and a new User at startup, and activities read fields such as user and onlineBuyEnabled
 * directly, since every field is public.
 */
package com.zx.jiancaijiaoyiwang20140715000004.application;

import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.entity.ADItem;
import com.zx.jiancaijiaoyiwang20140715000004.entity.AppConfig;
import com.zx.jiancaijiaoyiwang20140715000004.entity.NewsNav;
import com.zx.jiancaijiaoyiwang20140715000004.entity.SubsiteInfo;
import com.zx.jiancaijiaoyiwang20140715000004.entity.User;
import com.zx.jiancaijiaoyiwang20140715000004.entity.VersionInfo;

import java.util.ArrayList;
import java.util.List;

public class AppState {
	public String appId;
	public User user;
	public boolean pushEnabled;
	public String showImgSwitch = "0";
	public JsonNode configJson;

	public String alipayAccount = "";
	public String alipayUserId = "";
	public String privateKey = "";
	public String loginPrompt;
	public String apkUrl;
	public String secretKey = "";
	public boolean socialLoginEnabled;
	public List<NewsNav> newsNavs = new ArrayList();

	public List<ADItem> adItems = new ArrayList();
	public AppConfig appConfig = new AppConfig();
	public SubsiteInfo subsiteInfo;
	public boolean onlineBuyEnabled;
	public VersionInfo versionInfo = new VersionInfo();

	private static AppState instance;

	private AppState() {
	}

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static AppState getInstance() {
		if (instance == null) {
			instance = new AppState();
		}
		return instance;
	}
}
