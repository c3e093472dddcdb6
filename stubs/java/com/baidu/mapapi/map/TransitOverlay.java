/* Stand-in for Baidu's transit overlay: keeps the plan and its span. */
package com.baidu.mapapi.map;

import android.app.Activity;

import com.baidu.mapapi.search.MKTransitRoutePlan;
import com.baidu.mapapi.search.SpanHelper;

public class TransitOverlay extends Overlay {
	private MKTransitRoutePlan plan;

	public TransitOverlay(Activity activity, MapView mapView) {
	}

	/**
	 * Keeps the plan only; nothing is drawn on the map.
	 */
	public void setData(MKTransitRoutePlan plan) {
		this.plan = plan;
	}

	public MKTransitRoutePlan getPlan() {
		return plan;
	}

	public int getLatSpanE6() {
		return SpanHelper.latSpan(SpanHelper.route(plan));
	}

	public int getLonSpanE6() {
		return SpanHelper.lonSpan(SpanHelper.route(plan));
	}
}
