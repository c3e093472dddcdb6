package com.zx.jiancaijiaoyiwang20140715000004.entity;

/** What a search or a favourites list is about. */
public enum SearchType {
	product, supply, demand, enterprise, news
}
