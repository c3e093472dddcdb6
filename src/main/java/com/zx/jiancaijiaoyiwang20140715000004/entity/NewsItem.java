/*
 * One news list entry: id, title, intro and image path, all strings read through getters only.
 */
package com.zx.jiancaijiaoyiwang20140715000004.entity;

public class NewsItem {
	private String id;
	private String imgPath;
	private String intro;
	private String title;

	public String getId() {
		return id;
	}

	public String getImgPath() {
		return imgPath;
	}

	public String getIntro() {
		return intro;
	}

	public String getTitle() {
		return title;
	}
}
