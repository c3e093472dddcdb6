/*
 * Favourite entry whose content, infoId and infoName can be set after construction, while id and
 * type have only getters and keep the values they started with.
 */
package com.zx.jiancaijiaoyiwang20140715000004.entity;

public class FavoriteInfo {
	private String content;
	private String id;
	private String infoId;
	private String infoName;
	private String type;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getId() {
		return id;
	}

	public String getInfoId() {
		return infoId;
	}

	public String getInfoName() {
		return infoName;
	}

	public String getType() {
		return type;
	}

	public void setInfoId(String infoId) {
		this.infoId = infoId;
	}

	public void setInfoName(String infoName) {
		this.infoName = infoName;
	}
}
