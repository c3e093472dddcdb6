/*
 * A picture's large and small paths, read-only; Serializable, like the Product that lists it.
 */
package com.zx.jiancaijiaoyiwang20140715000004.entity;

public class ProductImg implements java.io.Serializable {
	private String maxImgPath;
	private String minImgPath;

	public String getMaxImgPath() {
		return maxImgPath;
	}

	public String getMinImgPath() {
		return minImgPath;
	}
}
