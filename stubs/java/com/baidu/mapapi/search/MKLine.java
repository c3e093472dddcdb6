/* Stand-in for Baidu route search's transit line. */
package com.baidu.mapapi.search;

public class MKLine {
	private final String tip;

	MKLine(String tip) {
		this.tip = tip;
	}

	public String getTip() {
		return tip;
	}
}
