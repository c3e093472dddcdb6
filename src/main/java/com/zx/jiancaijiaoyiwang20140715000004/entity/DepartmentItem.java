/*
 * Read-only department list row with id, name, address, introduction and image, all strings
 * exposed through getters.
 */
package com.zx.jiancaijiaoyiwang20140715000004.entity;

public class DepartmentItem {
	private String address;
	private String companyIntro;
	private String id;
	private String img;
	private String name;

	public String getAddress() {
		return address;
	}

	public String getCompanyIntro() {
		return companyIntro;
	}

	public String getId() {
		return id;
	}

	public String getImg() {
		return img;
	}

	public String getName() {
		return name;
	}
}
