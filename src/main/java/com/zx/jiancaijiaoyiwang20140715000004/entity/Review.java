/*
 * One review: its text, the time it was added, and the reviewer's name and image, all read-only
 * strings.
 */
package com.zx.jiancaijiaoyiwang20140715000004.entity;

public class Review {
	private String addtime;
	private String content;
	private String userImg;
	private String userName;

	public String getAddtime() {
		return addtime;
	}

	public String getContent() {
		return content;
	}

	public String getUserImg() {
		return userImg;
	}

	public String getUserName() {
		return userName;
	}
}
