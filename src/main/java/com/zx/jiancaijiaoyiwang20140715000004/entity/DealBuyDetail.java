/*
 * Purchase-request detail held entirely as strings, including num, price and unit. isFavourites is
 * the only field with a setter, so a screen can change the favourite state without rebuilding the
 * object.
 */
package com.zx.jiancaijiaoyiwang20140715000004.entity;

public class DealBuyDetail {
	private String address;
	private String askContent;
	private String email;
	/**
	 * A string, not a boolean, whose text is stored and returned unchanged.
	 */
	private String isFavourites;
	private String linkMobile;
	private String linkman;
	private String num;
	private String price;
	private String productTypeMax;
	private String title;
	private String unit;

	public String getAddress() {
		return address;
	}

	public String getAskContent() {
		return askContent;
	}

	public String getEmail() {
		return email;
	}

	public String getIsFavourites() {
		return isFavourites;
	}

	public void setIsFavourites(String isFavourites) {
		this.isFavourites = isFavourites;
	}

	public String getLinkMobile() {
		return linkMobile;
	}

	public String getLinkman() {
		return linkman;
	}

	public String getNum() {
		return num;
	}

	public String getPrice() {
		return price;
	}

	public String getProductTypeMax() {
		return productTypeMax;
	}

	public String getTitle() {
		return title;
	}

	public String getUnit() {
		return unit;
	}
}
