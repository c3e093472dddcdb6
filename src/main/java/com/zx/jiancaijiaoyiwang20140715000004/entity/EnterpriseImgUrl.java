/*
 * Wraps one image path from an enterprise's image list.
 */
package com.zx.jiancaijiaoyiwang20140715000004.entity;

public class EnterpriseImgUrl {
	private String imgPath;

	public String getImgPath() {
		return imgPath;
	}
}
