/*
 * Application entry point: after the base class starts, it copies the app id string resource into
 * AppState, installs a new User so later code calling AppState.getInstance().user methods has an
 * object, and starts JPush with debug logging off.
 */
package com.zx.jiancaijiaoyiwang20140715000004.application;

import cn.jpush.android.api.JPushInterface;

import com.beanu.arad.AradApplication;
import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;
import com.zx.jiancaijiaoyiwang20140715000004.entity.User;

public class TradeApplication extends AradApplication {
	@Override
	public void onCreate() {
		super.onCreate();
		AppState.getInstance().appId = getString(ResourceIds.app_id);
		AppState.getInstance().user = new User();
		
		JPushInterface.setDebugMode(false);
		JPushInterface.init(this);
	}

	@Override
	protected com.beanu.arad.b a() {
		com.beanu.arad.b cfg = new com.beanu.arad.b();
		return cfg;
	}

}
