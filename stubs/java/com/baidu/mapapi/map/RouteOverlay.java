/* Stand-in for Baidu's route overlay: keeps the route and its span. */
package com.baidu.mapapi.map;

import android.app.Activity;

import com.baidu.mapapi.search.MKRoute;
import com.baidu.mapapi.search.SpanHelper;

public class RouteOverlay extends Overlay {
	private MKRoute route;

	public RouteOverlay(Activity activity, MapView mapView) {
	}

	public void setData(MKRoute route) {
		this.route = route;
	}

	public int getLatSpanE6() {
		return SpanHelper.latSpan(route);
	}

	public int getLonSpanE6() {
		return SpanHelper.lonSpan(route);
	}
}
