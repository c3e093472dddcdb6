/*
 * A subsite's name, address, merchants phone, official site and map position, read through getters
 * only.
 */
package com.zx.jiancaijiaoyiwang20140715000004.entity;

public class SubsiteInfo {
	private String address;
	/**
	 * mapx and mapy are the only numbers here, doubles that read 0.0 if never set.
	 */
	private double mapx;
	private double mapy;
	private String merchantsTel;
	private String officialSite;
	private String siteName;

	public String getAddress() {
		return address;
	}

	public double getMapx() {
		return mapx;
	}

	public double getMapy() {
		return mapy;
	}

	public String getMerchantsTel() {
		return merchantsTel;
	}

	public String getOfficialSite() {
		return officialSite;
	}

	public String getSiteName() {
		return siteName;
	}
}
