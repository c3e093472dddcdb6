/*
 * Collects what an order placement carries: buyer id, contact name and mobile, shipping address,
 * trade way and the goods lines. Every field has a plain getter and setter with no checks, so null
 * or empty values pass straight through.
 */
package com.zx.jiancaijiaoyiwang20140715000004.entity;

import java.util.List;
import java.util.Map;

public class PlaceOrderEntity {
	private String buyerId;
	private String buyerLinkMan;
	private String buyerLinkMobile;
	/**
	 * Each map is one goods line with string keys and values. The setter keeps the given list
	 * itself, so later edits to that list show up here.
	 */
	private List<Map<String, String>> goodsList;
	private String shippingAddress;
	private String tradeWay;

	public String getBuyerId() {
		return buyerId;
	}

	public void setBuyerId(String buyerId) {
		this.buyerId = buyerId;
	}

	public String getBuyerLinkMan() {
		return buyerLinkMan;
	}

	public void setBuyerLinkMan(String buyerLinkMan) {
		this.buyerLinkMan = buyerLinkMan;
	}

	public String getBuyerLinkMobile() {
		return buyerLinkMobile;
	}

	public void setBuyerLinkMobile(String buyerLinkMobile) {
		this.buyerLinkMobile = buyerLinkMobile;
	}

	public List<Map<String, String>> getGoodsList() {
		return goodsList;
	}

	public void setGoodsList(List<Map<String, String>> goodsList) {
		this.goodsList = goodsList;
	}

	public String getShippingAddress() {
		return shippingAddress;
	}

	public void setShippingAddress(String shippingAddress) {
		this.shippingAddress = shippingAddress;
	}

	public String getTradeWay() {
		return tradeWay;
	}

	public void setTradeWay(String tradeWay) {
		this.tradeWay = tradeWay;
	}
}
