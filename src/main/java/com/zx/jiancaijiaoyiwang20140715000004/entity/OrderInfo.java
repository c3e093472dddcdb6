/*
 * One order's id, status, buy time, product name, quantity, unit price and total money. All are
 * strings, so any sum or comparison needs parsing first, and there are getters only.
 */
package com.zx.jiancaijiaoyiwang20140715000004.entity;

public class OrderInfo {
	private String buyTime;
	private String num;
	private String orderId;
	private String orderStatus;
	private String price;
	private String productName;
	private String totalMoney;

	public String getBuyTime() {
		return buyTime;
	}

	public String getNum() {
		return num;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public String getPrice() {
		return price;
	}

	public String getProductName() {
		return productName;
	}

	public String getTotalMoney() {
		return totalMoney;
	}
}
