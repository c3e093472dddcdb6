/*
 * A news navigation entry made of an id and a name, both strings read through getters only.
 */
package com.zx.jiancaijiaoyiwang20140715000004.entity;

public class NewsNav {
	private String id;
	private String name;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
