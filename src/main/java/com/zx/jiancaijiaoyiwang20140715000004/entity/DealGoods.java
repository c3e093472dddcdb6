/*
 * Read-only supply list row with company name, id, price, product name and supImg, all strings.
 */
package com.zx.jiancaijiaoyiwang20140715000004.entity;

public class DealGoods {
	private String companyName;
	private String id;
	private String price;
	private String productName;
	private String supImg;

	public String getCompanyName() {
		return companyName;
	}

	public String getId() {
		return id;
	}

	public String getPrice() {
		return price;
	}

	public String getProductName() {
		return productName;
	}

	public String getSupImg() {
		return supImg;
	}
}
