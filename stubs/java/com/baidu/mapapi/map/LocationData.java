/* Stand-in for Baidu's location data. */
package com.baidu.mapapi.map;

public class LocationData {
	public double latitude;
	public double longitude;
}
