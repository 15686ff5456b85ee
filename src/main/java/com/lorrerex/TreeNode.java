/*
 * Holds one tree entry: display data, the source ids, links to its parent and children, and
 * checked and expanded flags. Depth and hidden state are not stored. Each call computes them by
 * walking up the parent chain, so they follow any change to setParent or to an ancestor's expanded
 * flag.
 */
package com.lorrerex;

import java.util.ArrayList;
import java.util.List;

/**
 * 树节点
 *
 */
public class TreeNode {
	// 父节点
	private TreeNode parent = null;
	// 所有的子节点
	private List<TreeNode> children = new ArrayList<TreeNode>();
	// 此节点的显示图标
	private int icon = -1;
	// 此节点是否被选择
	private boolean checked = false;
	// 此节点是否展开
	private boolean expanded = true;
	// 是否显示择框
	private boolean checkable = true;
	// 要显示的数据
	private String name;
	private String code;
	//依赖的父节点的ID号，根节点为-1
	private String parentId=null;
	//自身节点ID号
	private String id=null;
	//节点是否可视，如果父节点没有展开就不可视
	private boolean visible=true;

	public TreeNode(String name, String code,String parentId,String id,int icon) {
		this.name = name;
		this.code = code;
		this.parentId=parentId;
		this.icon = icon;
		this.id=id;
	}

	public List<TreeNode> getChildren() {
		return children;
	}

	public void setParent(TreeNode parent) {
		this.parent = parent;
	}

	public void setChecked(boolean b) {
		this.checked = b;
	}

	public void addChild(TreeNode mnode) {
		// The contains check stops a child from being listed twice when the same parent and child
		// pair is linked more than once.
		if (!this.children.contains(mnode)) {
			this.children.add(mnode);
		}
	}

	public void setExpanded(boolean b) {
		this.expanded=b;
	}

	public boolean isRoot() {
		// Root here means no parent link, not a parent id of "-1".
		return this.parent == null;
	}

	public int getIcon() {
		return icon;
	}

	public boolean isChecked() {
		return checked;
	}

	public boolean isExpanded() {
		return expanded;
	}

	public boolean isCheckable() {
		return checkable;
	}

	public String getName() {
		return name;
	}

	public String getCode() {
		return code;
	}
	/**
	 * 获取这个节点的树形级别。根节点为0， 1，2，。。。
	 * 
	 * @return int
	 */
	public int getLevel() {
		// Counts the links up to a root. For 18 under 10 under 7 under 0, the result is 3.
		return parent == null ? 0 : parent.getLevel() + 1;
	}
	
	/**
	 * 检测节点是否隐藏。
	 * 一个节点的父亲有其中某个节点没有打开（expand = false）那么他隐藏。
	 * 
	 * @return boolean
	 */
	public boolean isHidden(){
		// True if any ancestor is collapsed. For example, with 0 collapsed, 18 is hidden even when
		// 7 and 10 are expanded.
		return parent == null?false:!parent.isExpanded()?true:parent.isHidden();
	}

	public boolean isLeaf(){
		return children.size() < 1;
	}
	
	public String getId(){
		return this.id;
	}
	
	public String getParentId(){
		return this.parentId;
	}
}
