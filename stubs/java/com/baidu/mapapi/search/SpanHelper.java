/* Part of the Baidu route search stand-in: the span that an overlay covers. */
package com.baidu.mapapi.search;

public class SpanHelper {
	public static MKRoute route(MKTransitRoutePlan plan) {
		return plan == null ? null : plan.route;
	}

	public static int latSpan(MKRoute route) {
		return route == null ? 0 : Math.abs(route.end.pt.getLatitudeE6() - route.start.pt.getLatitudeE6());
	}

	public static int lonSpan(MKRoute route) {
		return route == null ? 0 : Math.abs(route.end.pt.getLongitudeE6() - route.start.pt.getLongitudeE6());
	}
}
