/*
 * Read-only agent entry with name, workPhone, agentContent and agentPhoto, four strings exposed
 * through getters.
 */
package com.zx.jiancaijiaoyiwang20140715000004.entity;

public class MoreAgentItem {
	private String agentContent;
	private String agentPhoto;
	private String name;
	private String workPhone;

	public String getAgentContent() {
		return agentContent;
	}

	public String getAgentPhoto() {
		return agentPhoto;
	}

	public String getName() {
		return name;
	}

	public String getWorkPhone() {
		return workPhone;
	}
}
