/*
 * Holds a request posting: title, ask content, quantity, unit, price, contact name, mobile, email
 * and address. Most fields have setters, but id, unit and state have only getters, so no method
 * here changes them.
 */
package com.zx.jiancaijiaoyiwang20140715000004.entity;

public class WantInfo {
	private String address;
	private String askContent;
	private String email;
	private String id;
	private String linkMan;
	private String linkMobile;
	/**
	 * num is a primitive int and reads 0 when unset.
	 */
	private int num;
	/**
	 * price is a boxed Float, so it may be null; unboxing a null into a float throws
	 * NullPointerException.
	 */
	private Float price;
	private String title;
	private String unit;
	private boolean state;

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAskContent() {
		return askContent;
	}

	public void setAskContent(String askContent) {
		this.askContent = askContent;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getId() {
		return id;
	}

	public String getLinkMan() {
		return linkMan;
	}

	public void setLinkMan(String linkMan) {
		this.linkMan = linkMan;
	}

	public String getLinkMobile() {
		return linkMobile;
	}

	public void setLinkMobile(String linkMobile) {
		this.linkMobile = linkMobile;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public Float getPrice() {
		return price;
	}

	public void setPrice(Float price) {
		this.price = price;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUnit() {
		return unit;
	}

	public boolean isState() {
		return state;
	}
}
