/*
 * List of agents plus one merchantsTel string. The list getter returns the stored list, or null if
 * it was never set.
 */
package com.zx.jiancaijiaoyiwang20140715000004.entity;

import java.util.List;

public class MoreAgent {
	private List<MoreAgentItem> agentList;
	private String merchantsTel;

	public List<MoreAgentItem> getAgentList() {
		return agentList;
	}

	public String getMerchantsTel() {
		return merchantsTel;
	}
}
