/*
 * Item overlay for MoreNearbyActivity's map; it hands the default marker drawable and the map view
 * to ItemizedOverlay and keeps a reference to the activity.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.more;

import android.graphics.drawable.Drawable;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;

class NearbyOverlay extends ItemizedOverlay<OverlayItem> {

    final MoreNearbyActivity activity;

    public NearbyOverlay(MoreNearbyActivity activity, Drawable drawable, MapView mapView) {
        super(drawable, mapView);
        this.activity = activity;
    }

}
