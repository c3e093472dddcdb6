/* Stand-in for Baidu route search's transit result. */
package com.baidu.mapapi.search;

import java.util.List;

public class MKTransitRouteResult {
	private final List<MKTransitRoutePlan> plans;
	private final MKPlanNode end;

	MKTransitRouteResult(List<MKTransitRoutePlan> plans, MKPlanNode end) {
		this.plans = plans;
		this.end = end;
	}

	public int getNumPlan() {
		return plans.size();
	}

	public MKTransitRoutePlan getPlan(int index) {
		return plans.get(index);
	}

	public MKPlanNode getEnd() {
		return end;
	}
}
