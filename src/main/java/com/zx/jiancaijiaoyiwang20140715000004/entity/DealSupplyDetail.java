/*
 * Supply-item detail with prices, intro, purchaseNum, contact and unit held as strings, plus lists
 * of ProductImg and ProductSpec entries. isFavourites alone can be changed after construction.
 */
package com.zx.jiancaijiaoyiwang20140715000004.entity;

import java.util.List;

public class DealSupplyDetail {
	private String id;
	/**
	 * Each list getter returns the stored list itself, or null if it was never assigned.
	 */
	private List<ProductImg> imgList;
	private String isFavourites;
	/**
	 * Stored as a string like isFavourites, not as a boolean.
	 */
	private String isStandard;
	private String oldPrice;
	private String price;
	private String productIntro;
	private String productName;
	private String purchaseNum;
	private List<ProductSpec> standardList;
	private String telphone;
	private String unit;
	private String userName;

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

	public String getOldPrice() {
		return oldPrice;
	}

	public String getPrice() {
		return price;
	}

	public String getProductIntro() {
		return productIntro;
	}

	public String getProductName() {
		return productName;
	}

	public String getPurchaseNum() {
		return purchaseNum;
	}

	public List<ProductSpec> getStandardList() {
		return standardList;
	}

	public String getTelphone() {
		return telphone;
	}

	public String getUnit() {
		return unit;
	}

	public String getUserName() {
		return userName;
	}
}
