/*
 * Turns map search route results into TransPlan rows. A driving result gives one row per step of
 * the first route of its first plan. A transit result gives one row per plan, titled with the
 * plan's content and holding its lines' tips joined by commas. Each parse clears and refills a
 * list kept on the instance, so every call of one kind returns the same list object.
 */
package unnamed;

import com.baidu.mapapi.search.MKDrivingRouteResult;
import com.baidu.mapapi.search.MKTransitRouteResult;
import com.zx.jiancaijiaoyiwang20140715000004.entity.TransPlan;

import java.util.ArrayList;
import java.util.List;

public class RoutePlanParser {
	
	private List<TransPlan> transitPlans;
	private List<TransPlan> drivingPlans;
	
	public List<TransPlan> parseDrivingRoute(MKDrivingRouteResult res){
		if (drivingPlans == null) {
			drivingPlans = new ArrayList<TransPlan>();
		}
		drivingPlans.clear();
		for (int i = 0; i < res.getPlan(0).getRoute(0)
				.getNumSteps(); i++) {
			TransPlan plan = new TransPlan();
			plan.setContent(res.getPlan(0)
					.getRoute(0).getStep(i)
					.getContent());
			drivingPlans.add(plan);
		}
		
		return drivingPlans;
	}

	public List<TransPlan> parseTransitRoute(MKTransitRouteResult res){
		if (transitPlans == null) {
			transitPlans = new ArrayList<TransPlan>();
		}
		transitPlans.clear();
		for (int i = 0; i < res.getNumPlan(); i++) {
			StringBuffer sb = new StringBuffer();
			TransPlan plan = new TransPlan();
			plan.setTitle(res.getPlan(i).getContent());
			for (int j = 0; j < res.getPlan(i).getNumLines(); j++) {
				// The first tip goes in without a leading comma, e.g. tips A, B and C give
				// "A,B,C".
				if (j == 0) {
					sb.append(res.getPlan(i).getLine(j).getTip());
					continue;
				}
				sb.append("," + res.getPlan(i).getLine(j).getTip());
			}
			
			plan.setContent(sb.toString());
			transitPlans.add(plan);
		}
		return transitPlans;
	}
}
