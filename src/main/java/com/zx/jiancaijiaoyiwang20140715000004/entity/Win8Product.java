/*
 * A product's id and its mallImgEight image, both read-only; Serializable so it can travel in an
 * Intent.
 */
package com.zx.jiancaijiaoyiwang20140715000004.entity;

public class Win8Product implements java.io.Serializable {
	private String id;
	private String mallImgEight;

	public String getId() {
		return id;
	}

	public String getMallImgEight() {
		return mallImgEight;
	}
}
