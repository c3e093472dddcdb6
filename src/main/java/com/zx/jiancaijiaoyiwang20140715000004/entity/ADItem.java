/*
 * Serializable record of a shown image holding its id, path and URL strings, read through getters
 * only.
 */
package com.zx.jiancaijiaoyiwang20140715000004.entity;

public class ADItem implements java.io.Serializable {
	private String showImgId;
	private String showImgPath;
	private String showImgUrl;

	public String getShowImgId() {
		return showImgId;
	}

	public String getShowImgPath() {
		return showImgPath;
	}

	public String getShowImgUrl() {
		return showImgUrl;
	}
}
