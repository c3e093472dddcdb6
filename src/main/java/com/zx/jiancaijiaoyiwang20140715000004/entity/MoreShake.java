/*
 * Read-only company, photo and userid strings, the same as MoreScan plus a photo.
 */
package com.zx.jiancaijiaoyiwang20140715000004.entity;

public class MoreShake {
	private String company;
	private String photo;
	private String userid;

	public String getCompany() {
		return company;
	}

	public String getPhoto() {
		return photo;
	}

	public String getUserid() {
		return userid;
	}
}
