/*
 * Enterprise detail with address, content, rating, telephone, an image list and map coordinates;
 * only isFavourites has a setter.
 */
package com.zx.jiancaijiaoyiwang20140715000004.entity;

import java.util.List;

public class EnterpriseDetail {
	private String address;
	private String company;
	private String content;
	private String creditRating;
	private List<EnterpriseImgUrl> imgList;
	private String isFavourites;
	/**
	 * Doubles default to 0.0, so a position that was never assigned reads as 0, 0.
	 */
	private double mapx;
	private double mapy;
	private String telphone;

	public String getAddress() {
		return address;
	}

	public String getCompany() {
		return company;
	}

	public String getContent() {
		return content;
	}

	public String getCreditRating() {
		return creditRating;
	}

	public List<EnterpriseImgUrl> getImgList() {
		return imgList;
	}

	public String getIsFavourites() {
		return isFavourites;
	}

	public void setIsFavourites(String isFavourites) {
		this.isFavourites = isFavourites;
	}

	public double getMapx() {
		return mapx;
	}

	public double getMapy() {
		return mapy;
	}

	public String getTelphone() {
		return telphone;
	}
}
