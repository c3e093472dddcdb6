/*
 * Holds one news article as strings: id, title, author, publish time and content. Only the
 * favourites flag has a setter, so through this class it is the one value that can change.
 */
package com.zx.jiancaijiaoyiwang20140715000004.entity;

public class NewsDetail {
	private String author;
	private String content;
	private String id;
	private String isFavourites;
	private String ptime;
	private String title;

	public String getAuthor() {
		return author;
	}

	public String getContent() {
		return content;
	}

	public String getId() {
		return id;
	}

	public String getIsFavourites() {
		return isFavourites;
	}

	public void setIsFavourites(String isFavourites) {
		this.isFavourites = isFavourites;
	}

	public String getPtime() {
		return ptime;
	}

	public String getTitle() {
		return title;
	}
}
