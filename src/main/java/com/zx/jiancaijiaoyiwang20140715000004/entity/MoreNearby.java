/*
 * Named map point whose mapx and mapy are doubles that default to 0.0 when unset.
 */
package com.zx.jiancaijiaoyiwang20140715000004.entity;

public class MoreNearby {
	private double mapx;
	private double mapy;
	private String name;

	public double getMapx() {
		return mapx;
	}

	public double getMapy() {
		return mapy;
	}

	public String getName() {
		return name;
	}
}
