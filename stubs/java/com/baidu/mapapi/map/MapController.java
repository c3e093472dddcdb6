/* Stand-in for Baidu's map controller: keeps centre, zoom and span. */
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MapController {
	private GeoPoint center;
	private float zoom;
	private int latSpanE6, lonSpanE6;
	private boolean clickable;

	public void enableClick(boolean enable) {
		clickable = enable;
	}

	public float setZoom(float zoom) {
		return this.zoom = zoom;
	}

	public float getZoom() {
		return zoom;
	}

	public void setCenter(GeoPoint center) {
		this.center = center;
	}

	public GeoPoint getCenter() {
		return center;
	}

	public void animateTo(GeoPoint point) {
		center = point;
	}

	/**
	 * Records the span only; zoom stays unchanged, unlike the real controller.
	 */
	public void zoomToSpan(int latSpanE6, int lonSpanE6) {
		this.latSpanE6 = latSpanE6;
		this.lonSpanE6 = lonSpanE6;
	}
}
