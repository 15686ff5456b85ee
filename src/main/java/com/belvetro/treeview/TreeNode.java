/*
 * Tree node with id and parent id, a data payload, a children list, a parent link and an expanded
 * flag. Root and depth are decided by the parent link, not by pid. sortOrder holds the icon
 * drawable id that TreeBuilder assigns.
 */
package com.belvetro.treeview;

import java.util.ArrayList;
import java.util.List;

public class TreeNode {
	private int id;
	/**
	 * Defaults to 0 when the no-argument constructor is used.
	 */
	private int pid = 0;
	private TreeNodeData data;
	private boolean expanded = false;
	private List<TreeNode> children = new ArrayList<TreeNode>();
	private int sortOrder;
	private TreeNode parent;

	public TreeNode() {

	}

	public TreeNode(int id, int pid, TreeNodeData data) {
		this.id = id;
		this.pid = pid;
		this.data = data;
	}

	public int getId() {
		return this.id;
	}

	public int getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(int sortOrder) {
		this.sortOrder = sortOrder;
	}

	public int getPid() {
		return this.pid;
	}

	public void setParent(TreeNode parent) {
		this.parent = parent;
	}

	public TreeNodeData getData() {
		return this.data;
	}

	/**
	 * Collapsing cascades recursively to every descendant; expanding changes only this node.
	 */
	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
		if (!expanded) {
			for (TreeNode child : children) {
				child.setExpanded(expanded);
			}
		}
	}

	public boolean isExpanded() {
		return expanded;
	}

	public List<TreeNode> getChildren() {
		return children;
	}

	public boolean isRoot() {
		return parent == null;
	}

	/**
	 * A root is never "inside an expanded parent"; filterVisible shows roots through isRoot
	 * instead.
	 */
	public boolean isParentExpanded() {
		return parent == null ? false : parent.isExpanded();
	}

	public boolean isLeaf() {
		return children.size() == 0;
	}

	/**
	 * Counts the parent links up to the root: a root is 0 and a grandchild is 2.
	 */
	public int getDepth() {
		return parent == null ? 0 : parent.getDepth() + 1;
	}
}
