/*
 * Read-only enterprise list row with id, company, icon, credit rating, province and city, all
 * strings.
 */
package com.zx.jiancaijiaoyiwang20140715000004.entity;

public class EnterpriseCom {
	private String city;
	private String company;
	private String creditRating;
	private String icon;
	private String id;
	private String province;

	public String getCity() {
		return city;
	}

	public String getCompany() {
		return company;
	}

	public String getCreditRating() {
		return creditRating;
	}

	public String getIcon() {
		return icon;
	}

	public String getId() {
		return id;
	}

	public String getProvince() {
		return province;
	}
}
