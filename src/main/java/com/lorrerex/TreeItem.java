package com.lorrerex;

/**
 * One row of tree data (department or person) before it becomes a TreeNode:
 * parent id, own id, shown name, value (code) and icon.
 */
public class TreeItem {
	String parentId;
	String id;
	String name;
	String code;
	int icon;

	public TreeItem(String parentId, String id, String name, String code, int icon) {
		this.parentId = parentId;
		this.id = id;
		this.name = name;
		this.code = code;
		this.icon = icon;
	}

	public String getParentId() {
		return parentId;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return code;
	}

	public int getIcon() {
		return icon;
	}
}
