/* Stand-in for Baidu's popup overlay: keeps the popup shown. */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class PopupOverlay extends Overlay {
	private Bitmap bitmap;
	private GeoPoint point;

	public PopupOverlay(MapView mapView, Object clickListener) {
	}

	/**
	 * Only records bitmap and point; yOffset is ignored.
	 */
	public void showPopup(Bitmap bitmap, GeoPoint point, int yOffset) {
		this.bitmap = bitmap;
		this.point = point;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public GeoPoint getPoint() {
		return point;
	}
}
