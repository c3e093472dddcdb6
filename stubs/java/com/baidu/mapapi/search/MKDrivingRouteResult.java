/* Stand-in for Baidu route search's driving result. */
package com.baidu.mapapi.search;

public class MKDrivingRouteResult {
	private final MKRoutePlan plan;
	private final MKPlanNode end;

	MKDrivingRouteResult(MKRoutePlan plan, MKPlanNode end) {
		this.plan = plan;
		this.end = end;
	}

	/**
	 * Fixed at one plan; getPlan ignores its index.
	 */
	public int getNumPlan() {
		return 1;
	}

	public MKRoutePlan getPlan(int index) {
		return plan;
	}

	public MKPlanNode getEnd() {
		return end;
	}
}
