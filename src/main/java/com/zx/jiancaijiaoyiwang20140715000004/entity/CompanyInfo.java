/*
 * Mutable company profile of strings, with a getter and setter for each field except photo, which
 * has only a getter and keeps whatever value it already held.
 */
package com.zx.jiancaijiaoyiwang20140715000004.entity;

public class CompanyInfo {
	private String address;
	private String alipay;
	private String company;
	private String companyIntro;
	private String email;
	private String linkMan;
	private String phone;
	private String photo;
	private String telphone;

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAlipay() {
		return alipay;
	}

	public void setAlipay(String alipay) {
		this.alipay = alipay;
	}

	public String getCompany() {
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public String getCompanyIntro() {
		return companyIntro;
	}

	public void setCompanyIntro(String companyIntro) {
		this.companyIntro = companyIntro;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getLinkMan() {
		return linkMan;
	}

	public void setLinkMan(String linkMan) {
		this.linkMan = linkMan;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * No setter matches this getter, so code that edits the profile through setters cannot replace
	 * the photo.
	 */
	public String getPhoto() {
		return photo;
	}

	public String getTelphone() {
		return telphone;
	}

	public void setTelphone(String telphone) {
		this.telphone = telphone;
	}
}
