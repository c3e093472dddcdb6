/*
 * Read-only pair of company and userid strings.
 */
package com.zx.jiancaijiaoyiwang20140715000004.entity;

public class MoreScan {
	private String company;
	private String userid;

	public String getCompany() {
		return company;
	}

	public String getUserid() {
		return userid;
	}
}
