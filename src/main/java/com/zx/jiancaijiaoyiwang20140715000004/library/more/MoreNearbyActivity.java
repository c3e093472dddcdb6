/*
 * Centres a Baidu map on the device's location and marks the nearby shops that NearbyRequest
 * returns. onCreate sets up the map, a location overlay and a LocationClient that reports to
 * NearbyLocationListener. When NearbyRequest later calls onDataUpdated with type 0, showOverlays
 * rebuilds the map's overlay list with one text marker per shop. The app-wide mapManager held in
 * AppContext is started in onResume and stopped in onPause, then destroyed and set to null in
 * onDestroy.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.more;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.mapapi.map.PopupOverlay;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppContext;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.MyActivity;
import com.zx.jiancaijiaoyiwang20140715000004.entity.MoreNearby;
import com.zx.jiancaijiaoyiwang20140715000004.DrawableRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;

import java.util.List;

import unnamed.ActivityTransition;
import unnamed.DataListener;
import unnamed.NearbyRequest;
import unnamed.OverlayUtil;
import unnamed.ToastUtil;

/**
 * @Description 显示附近的商铺
 */
public class MoreNearbyActivity extends MyActivity implements DataListener {

	/**
	 * MapView 是地图主控件
	 */
	MapView mapView;
	/**
	 * 用MapController完成地图控制
	 */
	MapController mapController;

	/**
	 * Kept as a field so showOverlays can add it back after clearing all overlays.
	 */
	MyLocationOverlay locationOverlay = null;
	LocationData locationData = null;

	private AppContext app;

	/**
	 * 定位相关
	 */
	private LocationClient locationClient;
	/**
	 * Built during field initialisation with this activity, before onCreate runs, and registered
	 * with the LocationClient in onCreate.
	 */
	private BDLocationListener locationListener = new NearbyLocationListener(this);

	private PopupOverlay popupOverlay = null;

	NearbyRequest poiSearcher;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		app = AppContext.getInstance();
		app.addActivity(this);
		// Receives this activity as its DataListener, so results arrive in onDataUpdated and
		// errors in onError2.
		poiSearcher = new NearbyRequest(this);

		setContentView(LayoutRes.more_nearby_activity);

		mapView = (MapView) findViewById(ViewIds.bmapsView);
		mapController = mapView.getController();
		mapController.enableClick(true);
		mapController.setZoom(15);// 设置地图zoom级别

		/**
		 * 创建pop对象
		 */
		popupOverlay = new PopupOverlay(mapView, null);

		/**
		 * 位置
		 */
		ToastUtil.show(this, "定位中……");
		locationOverlay = new MyLocationOverlay(mapView);
		locationData = new LocationData();
		// Added first so the user's position can be drawn before any shop markers exist.
		mapView.getOverlays().add(locationOverlay);

		locationClient = new LocationClient(this);
		locationClient.registerLocationListener(locationListener);
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);// 打开gps
		option.setAddrType("all");
		// "bd09ll" asks for latitude/longitude in Baidu's coordinate system, the same one the map
		// draws in.
		option.setCoorType("bd09ll");
		option.disableCache(true);// 禁止启用缓存定位
		locationClient.setLocOption(option);
		locationClient.start();
		// requestLocation is issued only when start() has left the client running.
		if (locationClient != null && locationClient.isStarted()) {
			locationClient.requestLocation();
		}
	}

	/**
	 * 显示覆盖物
	 */
	private void showOverlays(List<MoreNearby> nearbys) {
		Drawable marker = this.getResources().getDrawable(DrawableRes.popup);
		// The popup drawable is only the default marker; each item added below sets its own.
		NearbyOverlay itemizedOverlay = new NearbyOverlay(this, marker, mapView);
		for (int i = 0; i < nearbys.size(); i++) {
			MoreNearby nearby = nearbys.get(i);
			// GeoPoint takes integer microdegrees, so a mapy latitude of 31.2304 becomes 31230400
			// after truncation; mapx is used as the longitude.
			GeoPoint point = new GeoPoint((int) (nearby.getMapy() * 1E6),
					(int) (nearby.getMapx() * 1E6));
			OverlayItem item = new OverlayItem(point, "", "");
			item.setMarker(createMarker(nearby.getName()));
			itemizedOverlay.addItem(item);
		}

		// Clearing drops any earlier shop overlay, so a new result replaces the old markers
		// instead of stacking on them. The location overlay is then re-added so the user's
		// position stays visible.
		mapView.getOverlays().clear();
		mapView.getOverlays().add(locationOverlay);
		mapView.getOverlays().add(itemizedOverlay);
		// Redraws the map so the new overlays appear without waiting for a user gesture.
		mapView.refresh();
	}

	

	/**
	 * 创建Marker
	 * 
	 * @return Drawable
	 */
	private Drawable createMarker(String text) {
		LayoutInflater inflater = getLayoutInflater();
		// The inflated TextView is rendered to a bitmap, so the shop name itself becomes the
		// marker image.
		View view = inflater.inflate(LayoutRes.pop_text_view, null);

		TextView textview = (TextView) view.findViewById(ViewIds.textcache);
		textview.setText(text);

		return new BitmapDrawable(getResources(),OverlayUtil.getBitmapFromView(textview));
	}

	@Override
	protected String getTitleText() {
		return getString(ResourceIds.nav_indexN);
	}

	@Override
	protected boolean isLeftButtonShown(Button leftButton) {
		leftButton.setText(ResourceIds.actionbar_back);
		leftButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				ActivityTransition.closeTransition(MoreNearbyActivity.this);
			}
		});
		return true;
	}

	@Override
	protected void onDestroy() {
		mapView.destroy();
		// Stops the client only if it is still running.
		if (locationClient.isStarted()) {
			locationClient.stop();
		}
		// mapManager is shared through AppContext; setting it to null after destroy makes the null
		// checks in onPause and onResume skip it.
		if (app.mapManager != null) {
			app.mapManager.destroy();
			app.mapManager = null;
		}
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		mapView.onPause();
		if (app.mapManager != null) {
			app.mapManager.stop();
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		mapView.onResume();
		if (app.mapManager != null) {
			app.mapManager.start();
		}
		super.onResume();
	}

	@Override
	public void onDataUpdated(int loadType) {
		switch (loadType) {
		case 0:
			// A null list and an empty list both lead to the "附近无商家信息" toast instead of an empty
			// map.
			if (poiSearcher.getNearby() != null
					&& poiSearcher.getNearby().size() != 0)
				showOverlays(poiSearcher.getNearby());
			else
				ToastUtil.show(this, "附近无商家信息");
			break;
		default:
			break;
		}
	}

	@Override
	public void onError2(String error) {
		ToastUtil.show(this, error);
	}

}
