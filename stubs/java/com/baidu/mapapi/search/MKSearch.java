/*
 * Stand-in for Baidu's route search (a service that is not rebuilt): computes plans along the
 * straight line between the two points given and reports them to the listener on the main thread.
 */
package com.baidu.mapapi.search;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.BMapManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MKSearch {
	public static final int ERROR_NONE = 0;
	public static final int ERROR_RESULT_NOT_FOUND = 4;
	private MKSearchListener listener;
	private final Handler handler = new Handler(Looper.getMainLooper());

	public boolean init(BMapManager manager, MKSearchListener listener) {
		this.listener = listener;
		return true;
	}

	/**
	 * The policy is ignored and 0 is returned. Baidu's search uses the policy to choose among
	 * routes, but here every driving plan is the same straight line.
	 */
	public int setDrivingPolicy(int policy) {
		return 0;
	}

	/** Distance in metres between two nodes. */
	static int distance(MKPlanNode a, MKPlanNode b) {
		double lat1 = Math.toRadians(a.pt.getLatitudeE6() / 1e6), lat2 = Math.toRadians(b.pt.getLatitudeE6() / 1e6);
		double dLon = Math.toRadians((b.pt.getLongitudeE6() - a.pt.getLongitudeE6()) / 1e6);
		double c = Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(dLon);
		return (int) Math.round(6371000 * Math.acos(Math.min(1, Math.max(-1, c))));
	}

	private static String heading(MKPlanNode a, MKPlanNode b) {
		int dLat = b.pt.getLatitudeE6() - a.pt.getLatitudeE6(), dLon = b.pt.getLongitudeE6() - a.pt.getLongitudeE6();
		String ns = dLat > 0 ? "北" : dLat < 0 ? "南" : "";
		String ew = dLon > 0 ? "东" : dLon < 0 ? "西" : "";
		return ew + ns;
	}

	public int drivingSearch(String startCity, final MKPlanNode start, String endCity, final MKPlanNode end) {
		final int d = distance(start, end);
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (d == 0) {
					listener.onGetDrivingRouteResult(null, ERROR_RESULT_NOT_FOUND);
					return;
				}
				List<MKStep> steps = Arrays.asList(new MKStep("从起点出发"),
						new MKStep("向" + heading(start, end) + "行驶" + d + "米"), new MKStep("到达终点"));
				listener.onGetDrivingRouteResult(new MKDrivingRouteResult(new MKRoutePlan(new MKRoute(start, end, steps)), end), ERROR_NONE);
			}
		});
		return 0;
	}

	public int transitSearch(String city, final MKPlanNode start, final MKPlanNode end) {
		final int d = distance(start, end);
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (d < 500) {
					listener.onGetTransitRouteResult(null, ERROR_RESULT_NOT_FOUND);
					return;
				}
				List<MKTransitRoutePlan> plans = new ArrayList<MKTransitRoutePlan>();
				// Walks are fixed at 200 and 500 m at each end instead of Baidu's real lines, so
				// for 1800 m the rides come to 1400 and 800 m.
				int[] walks = { 200, 500 };
				for (int i = 0; i < walks.length; i++) {
					int ride = d - 2 * walks[i];
					List<MKLine> lines = Arrays.asList(new MKLine("步行" + walks[i] + "米"),
							new MKLine("乘车" + Math.max(ride, 0) + "米"), new MKLine("步行" + walks[i] + "米"));
					plans.add(new MKTransitRoutePlan(new MKRoute(start, end, new ArrayList<MKStep>()),
							"方案" + (i + 1) + "：全程" + d + "米", lines));
				}
				listener.onGetTransitRouteResult(new MKTransitRouteResult(plans, end), ERROR_NONE);
			}
		});
		return 0;
	}
}
