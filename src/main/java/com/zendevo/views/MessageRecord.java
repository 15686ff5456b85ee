/*
 * Mutable holder for one message's fields, all kept as strings. There are no getters, so toString
 * is the only way to read the values back.
 */
package com.zendevo.views;

public class MessageRecord {

	private String result;
	private String title;
	private String from;
	private String msg;
	private String msgDate;
	private String clicks;
	private String id;

	public MessageRecord() {
		super();
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setMsgDate(String msgDate) {
		this.msgDate = msgDate;
	}

	public void setClicks(String clicks) {
		this.clicks = clicks;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Builds comma-separated Key=value pairs in a fixed order, and unset fields print as null. For
	 * example, setting only the title "Hi" gives Result=null,Title=Hi,From=null,...
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Result=").append(result);
		sb.append(",Title=").append(title);
		sb.append(",From=").append(from);
		sb.append(",Msg=").append(msg);
		sb.append(",MsgDate=").append(msgDate);
		sb.append(",Clicks=").append(clicks);
		sb.append(",ID=").append(id);

		return sb.toString();
	}
}
