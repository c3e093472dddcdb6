/*
 * Navigation bar entry holding only the id that AppConfig.sortId looks up.
 */
package com.zx.jiancaijiaoyiwang20140715000004.entity;

public class AppConfigNav {
	private String id;

	public String getId() {
		return id;
	}
}
