package com.zx.jiancaijiaoyiwang20140715000004.application;

import android.app.Activity;
import android.content.Context;

import com.baidu.mapapi.BMapManager;

import java.util.ArrayList;
import java.util.List;

/** Holds the map manager that the map screens share, and the screens that use it. */
public class AppContext {
	private static AppContext instance;
	public BMapManager mapManager;
	private final List<Activity> activities = new ArrayList<Activity>();

	public static AppContext getInstance() {
		if (instance == null) {
			instance = new AppContext();
		}
		return instance;
	}

	/** Starts the map manager, once, before a map view is inflated. */
	public void initMapManager(Context context) {
		if (mapManager == null) {
			mapManager = new BMapManager(context);
			mapManager.init(null, new NetworkStateListener(this, context));
		}
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}
}
