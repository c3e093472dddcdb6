/*
 * One day's weather: date, temperature, weather text, message and image, all read-only strings.
 */
package com.zx.jiancaijiaoyiwang20140715000004.entity;

public class Weather {
	private String date;
	private String img;
	private String msg;
	private String temp;
	private String weathers;

	public String getDate() {
		return date;
	}

	public String getImg() {
		return img;
	}

	public String getMsg() {
		return msg;
	}

	public String getTemp() {
		return temp;
	}

	public String getWeathers() {
		return weathers;
	}
}
