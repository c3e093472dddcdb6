/*
 * Holds a news slide's id, title and isChargeImg flag as strings; Serializable, so it can be put
 * into an Intent or Bundle.
 */
package com.zx.jiancaijiaoyiwang20140715000004.entity;

public class NewsSlideImg implements java.io.Serializable {
	private String id;
	private String isChargeImg;
	private String title;

	public String getId() {
		return id;
	}

	public String getIsChargeImg() {
		return isChargeImg;
	}

	public String getTitle() {
		return title;
	}
}
