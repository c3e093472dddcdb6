/* Stand-in for Baidu route search's route: the steps between two points. */
package com.baidu.mapapi.search;

import java.util.List;

public class MKRoute {
	final MKPlanNode start, end;
	private final List<MKStep> steps;

	MKRoute(MKPlanNode start, MKPlanNode end, List<MKStep> steps) {
		this.start = start;
		this.end = end;
		this.steps = steps;
	}

	public int getNumSteps() {
		return steps.size();
	}

	public MKStep getStep(int index) {
		return steps.get(index);
	}
}
