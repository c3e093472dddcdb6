/*
 * Read-only message record: sender id and name, recipient name, content, send time, reply content,
 * reply time, type and id, all strings with no setters.
 */
package com.zx.jiancaijiaoyiwang20140715000004.entity;

public class MessageInfo {
	private String content;
	private String id;
	private String recvName;
	private String replyContent;
	private String replyTime;
	private String sendId;
	private String sendName;
	private String sendTime;
	private String type;

	public String getContent() {
		return content;
	}

	public String getId() {
		return id;
	}

	public String getRecvName() {
		return recvName;
	}

	public String getReplyContent() {
		return replyContent;
	}

	public String getReplyTime() {
		return replyTime;
	}

	public String getSendId() {
		return sendId;
	}

	public String getSendName() {
		return sendName;
	}

	public String getSendTime() {
		return sendTime;
	}

	public String getType() {
		return type;
	}
}
