/*
 * Carries one product: seller contact, email and address, prices and unit, intro, minor category
 * id and name, pictures, specifications, status and counts. Prices, purchaseNum and the is-flags
 * are strings, while cartNum and num are ints and selected is a boolean. Some fields, such as id,
 * photo, oldPrice, tradeWay and mallImgFive to mallImgSeven, have only getters, so no method here
 * changes them. It is Serializable, like its ProductImg and ProductSpec elements, so it can be put
 * into an Intent.
 */
package com.zx.jiancaijiaoyiwang20140715000004.entity;

import java.util.List;

public class Product implements java.io.Serializable {
	private String address;
	/**
	 * A count with its own setter, kept apart from num; an unset value reads 0.
	 */
	private int cartNum;
	private String email;
	private String id;
	/**
	 * The product's pictures, each with a large and a small path; the getter returns the stored
	 * list itself.
	 */
	private List<ProductImg> imgList;
	private String isFavourites;
	private String isStandard;
	private String linkMan;
	/**
	 * mallImgOne to mallImgSeven are seven separate image strings; only One to Four have setters,
	 * further down.
	 */
	private String mallImgFive;
	private String mallImgFour;
	private String mallImgOne;
	private String mallImgSeven;
	private String mallImgSix;
	private String mallImgThree;
	private String mallImgTwo;
	private String mobile;
	/**
	 * A second int count, separate from cartNum; it reads 0 until setNum is called.
	 */
	private int num;
	private String oldPrice;
	private String photo;
	private String price;
	private String productIntro;
	private String productMinID;
	private String productMinName;
	private String productName;
	private String purchaseNum;
	/**
	 * The product's specifications, each with its own price, old price and unit beside the
	 * product-level ones.
	 */
	private List<ProductSpec> standardList;
	private String status;
	private String tradeWay;
	private String unit;
	/**
	 * Plain selection flag, false until setSelected(true); nothing in this class reads it.
	 */
	private boolean selected;

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public int getCartNum() {
		return cartNum;
	}

	public void setCartNum(int cartNum) {
		this.cartNum = cartNum;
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

	public List<ProductImg> getImgList() {
		return imgList;
	}

	public String getIsFavourites() {
		return isFavourites;
	}

	public void setIsFavourites(String isFavourites) {
		this.isFavourites = isFavourites;
	}

	public String getIsStandard() {
		return isStandard;
	}

	public String getLinkMan() {
		return linkMan;
	}

	public void setLinkMan(String linkMan) {
		this.linkMan = linkMan;
	}

	public String getMallImgFive() {
		return mallImgFive;
	}

	public String getMallImgFour() {
		return mallImgFour;
	}

	public String getMallImgOne() {
		return mallImgOne;
	}

	public String getMallImgSeven() {
		return mallImgSeven;
	}

	public String getMallImgSix() {
		return mallImgSix;
	}

	public String getMallImgThree() {
		return mallImgThree;
	}

	public String getMallImgTwo() {
		return mallImgTwo;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public String getOldPrice() {
		return oldPrice;
	}

	public String getPhoto() {
		return photo;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getProductIntro() {
		return productIntro;
	}

	public void setProductIntro(String productIntro) {
		this.productIntro = productIntro;
	}

	public String getProductMinID() {
		return productMinID;
	}

	public void setProductMinID(String productMinID) {
		this.productMinID = productMinID;
	}

	public String getProductMinName() {
		return productMinName;
	}

	public void setProductMinName(String productMinName) {
		this.productMinName = productMinName;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getPurchaseNum() {
		return purchaseNum;
	}

	public List<ProductSpec> getStandardList() {
		return standardList;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getTradeWay() {
		return tradeWay;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	/**
	 * The mall image setters sit apart from their getters and stop at Four; Five to Seven have
	 * none.
	 */
	public void setMallImgOne(String mallImgOne) {
		this.mallImgOne = mallImgOne;
	}

	public void setMallImgTwo(String mallImgTwo) {
		this.mallImgTwo = mallImgTwo;
	}

	public void setMallImgThree(String mallImgThree) {
		this.mallImgThree = mallImgThree;
	}

	public void setMallImgFour(String mallImgFour) {
		this.mallImgFour = mallImgFour;
	}
}
