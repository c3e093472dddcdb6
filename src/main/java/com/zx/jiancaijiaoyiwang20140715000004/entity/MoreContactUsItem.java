/*
 * Read-only name and value pair of strings for one contact line.
 */
package com.zx.jiancaijiaoyiwang20140715000004.entity;

public class MoreContactUsItem {
	private String name;
	private String value;

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}
}
