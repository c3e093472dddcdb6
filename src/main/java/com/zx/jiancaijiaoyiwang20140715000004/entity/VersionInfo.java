/*
 * An APK release as three read-only strings: its version, its URL and a remark.
 */
package com.zx.jiancaijiaoyiwang20140715000004.entity;

public class VersionInfo {
	private String apkremark;
	private String apkurl;
	private String apkversion;

	public String getApkremark() {
		return apkremark;
	}

	public String getApkurl() {
		return apkurl;
	}

	public String getApkversion() {
		return apkversion;
	}
}
