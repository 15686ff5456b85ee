package com.belvetro.treeview;

/** The data a tree node carries: its title, its page address, its type and its code. */
public class TreeNodeData {
	private String title;
	private String url;
	private String type;
	private String code;

	public TreeNodeData(String title, String url, String type, String code) {
		this.title = title;
		this.url = url;
		this.type = type;
		this.code = code;
	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}

	public String getType() {
		return type;
	}

	public String getCode() {
		return code;
	}
}
