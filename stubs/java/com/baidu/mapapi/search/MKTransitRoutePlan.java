/* Stand-in for Baidu route search's transit plan. */
package com.baidu.mapapi.search;

import java.util.List;

public class MKTransitRoutePlan {
	final MKRoute route;
	private final String content;
	private final List<MKLine> lines;

	MKTransitRoutePlan(MKRoute route, String content, List<MKLine> lines) {
		this.route = route;
		this.content = content;
		this.lines = lines;
	}

	public String getContent() {
		return content;
	}

	public int getNumLines() {
		return lines.size();
	}

	public MKLine getLine(int index) {
		return lines.get(index);
	}
}
