/* Stand-in for Baidu location's options. */
package com.baidu.location;

/**
 * Only records settings, unlike the real options, which steer GPS use and coordinate type.
 */
public class LocationClientOption {
	boolean openGps;
	String addrType, coorType;
	boolean cacheDisabled;

	public void setOpenGps(boolean openGps) {
		this.openGps = openGps;
	}

	public void setAddrType(String addrType) {
		this.addrType = addrType;
	}

	public void setCoorType(String coorType) {
		this.coorType = coorType;
	}

	public void disableCache(boolean disable) {
		cacheDisabled = disable;
	}
}
