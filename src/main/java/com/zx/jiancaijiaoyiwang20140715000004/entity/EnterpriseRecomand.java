/*
 * Read-only recommended-enterprise entry with id, company, credit rating, province, city and
 * chargeBigImg strings, getters only.
 */
package com.zx.jiancaijiaoyiwang20140715000004.entity;

public class EnterpriseRecomand {
	private String chargeBigImg;
	private String city;
	private String id;
	private String company;
	private String creditRating;
	private String province;

	public String getChargeBigImg() {
		return chargeBigImg;
	}

	public String getCity() {
		return city;
	}

	public String getCompany() {
		return company;
	}

	public String getCreditRating() {
		return creditRating;
	}

	public String getProvince() {
		return province;
	}

	public String getId() {
		return id;
	}
}
