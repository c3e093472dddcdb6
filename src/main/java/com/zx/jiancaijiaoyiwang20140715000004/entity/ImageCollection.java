/*
 * An image path with its title and content text, read only through getters; being Serializable, it
 * can go in a Bundle.
 */
package com.zx.jiancaijiaoyiwang20140715000004.entity;

public class ImageCollection implements java.io.Serializable {
	private String content;
	private String imgPath;
	private String title;

	public String getContent() {
		return content;
	}

	public String getImgPath() {
		return imgPath;
	}

	public String getTitle() {
		return title;
	}
}
