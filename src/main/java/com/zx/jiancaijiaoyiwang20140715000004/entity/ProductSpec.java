/*
 * One product specification: id, standard, unit, price and old price as read-only strings;
 * Serializable, as Product's standardList needs.
 */
package com.zx.jiancaijiaoyiwang20140715000004.entity;

public class ProductSpec implements java.io.Serializable {
	private String id;
	private String oldPrice;
	private String price;
	private String standard;
	private String unit;

	public String getId() {
		return id;
	}

	public String getOldPrice() {
		return oldPrice;
	}

	public String getPrice() {
		return price;
	}

	public String getStandard() {
		return standard;
	}

	public String getUnit() {
		return unit;
	}
}
