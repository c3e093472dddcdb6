/*
 * Receives location fixes and writes them into the owning MyPositionMapFragment's package-visible
 * fields, moving its location marker on every fix. Only the first fix after the fragment sets
 * firstLocate pans the map and starts a route search for the selected tab. Later fixes just update
 * the marker, the stored position and the city.
 */
package com.zx.jiancaijiaoyiwang20140715000004.base.model.myposition;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.LocationData;
import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MyLocationListener implements BDLocationListener {
    final MyPositionMapFragment owner;

    public MyLocationListener(MyPositionMapFragment bmapFragment) {
        this.owner = bmapFragment;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // Scaled to integer microdegrees for GeoPoint; for example, latitude 39.915 becomes
        // 39915000.
        int latitude = (int) (location.getLatitude() * 1e6);
        int longitude = (int) (location.getLongitude() * 1e6);

        owner.currentCity = location.getCity();
        owner.currentLocation = new LocationData();
        owner.currentLocation.latitude = location.getLatitude();
        owner.currentLocation.longitude = location.getLongitude();

        owner.locationOverlay.setData(owner.currentLocation);
        owner.mapView.refresh();

        if (owner.firstLocate) {
            GeoPoint point=new GeoPoint(latitude, longitude);
            owner.mapController.animateTo(point);
            owner.searchRoute(owner.tabIndex);

            owner.firstLocate = false;
        }
    }

    @Override
    public void onReceivePoi(BDLocation poiLocation) {
    }
}
