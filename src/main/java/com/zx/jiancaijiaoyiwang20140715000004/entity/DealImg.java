/*
 * Serializable advert-image record with advImg, id and productName strings, getters only.
 */
package com.zx.jiancaijiaoyiwang20140715000004.entity;

public class DealImg implements java.io.Serializable {
	private String advImg;
	private String id;
	private String productName;

	public String getAdvImg() {
		return advImg;
	}

	public String getId() {
		return id;
	}

	public String getProductName() {
		return productName;
	}
}
