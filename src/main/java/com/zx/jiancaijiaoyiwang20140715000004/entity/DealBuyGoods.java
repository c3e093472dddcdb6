/*
 * Read-only list row of a purchase request: city, company name, id, num, price and title, all
 * strings.
 */
package com.zx.jiancaijiaoyiwang20140715000004.entity;

public class DealBuyGoods {
	private String city;
	private String companyName;
	private String id;
	private String num;
	private String price;
	private String title;

	public String getCity() {
		return city;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getId() {
		return id;
	}

	public String getNum() {
		return num;
	}

	public String getPrice() {
		return price;
	}

	public String getTitle() {
		return title;
	}
}
