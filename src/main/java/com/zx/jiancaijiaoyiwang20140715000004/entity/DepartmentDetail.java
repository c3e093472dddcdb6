/*
 * Read-only department detail: name, address, business scope and introduction, all strings with
 * getters only.
 */
package com.zx.jiancaijiaoyiwang20140715000004.entity;

public class DepartmentDetail {
	private String address;
	private String businessScope;
	private String companyIntro;
	private String name;

	public String getAddress() {
		return address;
	}

	public String getBusinessScope() {
		return businessScope;
	}

	public String getCompanyIntro() {
		return companyIntro;
	}

	public String getName() {
		return name;
	}
}
