/*
 * Receives location fixes for MoreNearbyActivity and updates that activity's map fields directly.
 * It recentres the map on the fix, moves the location marker and refreshes the map, then asks the
 * activity's poiSearcher for nearby merchants at that spot.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.more;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import unnamed.ToastUtil;

class NearbyLocationListener implements BDLocationListener {

    final MoreNearbyActivity activity;

    NearbyLocationListener(MoreNearbyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // 更改地图中心点
        int latitude = (int) (location.getLatitude() * 1E6);// 百度经纬度乘以1E6
        // GeoPoint takes whole micro-degrees, and the cast truncates: for example, 31.2345678
        // becomes 31234567.
        int longitude = (int) (location.getLongitude() * 1E6);// 百度经纬度乘以1E6
        GeoPoint point = new GeoPoint(latitude, longitude);
        activity.mapController.animateTo(point);

        activity.locationData.latitude = location.getLatitude();
        activity.locationData.longitude = location.getLongitude();

        activity.locationOverlay.setData(activity.locationData);
        activity.mapView.refresh();

        ToastUtil.show(activity, "获取附近商家……");
        // 以经纬度为基础搜索附近的商家信息
        activity.poiSearcher.loadNearby("" + location.getLongitude(), "" + location.getLatitude());
    }

    @Override
    public void onReceivePoi(BDLocation poilocation) {
    }

}
