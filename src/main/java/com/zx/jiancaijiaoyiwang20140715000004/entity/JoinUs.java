/*
 * Read-only record of the strings pid, pname, pduty, pmoney and pnum, with getters only.
 */
package com.zx.jiancaijiaoyiwang20140715000004.entity;

public class JoinUs {
	private String pduty;
	private String pid;
	private String pmoney;
	private String pname;
	private String pnum;

	public String getPduty() {
		return pduty;
	}

	public String getPid() {
		return pid;
	}

	public String getPmoney() {
		return pmoney;
	}

	public String getPname() {
		return pname;
	}

	public String getPnum() {
		return pnum;
	}
}
