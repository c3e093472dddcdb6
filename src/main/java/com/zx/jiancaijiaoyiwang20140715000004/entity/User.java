/*
 * One user's profile: user id, login name, company, linkman, two phone numbers, email, address,
 * credit rating, matrix and card photo, all strings. Every value but cardphoto is read-only
 * through this class.
 */
package com.zx.jiancaijiaoyiwang20140715000004.entity;

public class User {
	private String address;
	private String cardphoto;
	private String company;
	private String creditRating;
	private String email;
	private String linkman;
	private String loginName;
	private String matrix;
	private String phone;
	private String telphone;
	private String userId;

	public String getAddress() {
		return address;
	}

	public String getCardphoto() {
		return cardphoto;
	}

	/**
	 * The only setter here, so the card photo is the one profile value callers can replace.
	 */
	public void setCardphoto(String cardphoto) {
		this.cardphoto = cardphoto;
	}

	public String getCompany() {
		return company;
	}

	public String getCreditRating() {
		return creditRating;
	}

	public String getEmail() {
		return email;
	}

	public String getLinkman() {
		return linkman;
	}

	public String getLoginName() {
		return loginName;
	}

	public String getMatrix() {
		return matrix;
	}

	public String getPhone() {
		return phone;
	}

	public String getTelphone() {
		return telphone;
	}

	public String getUserId() {
		return userId;
	}
}
