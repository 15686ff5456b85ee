/*
 * Lets a screen react to a tree row click after TreeItemClickListener has toggled that node's
 * expansion.
 */
package com.belvetro.treeview;

/*
 * 树的节点点击事件
 */
public interface TreeNodeClickCallback {
	public void onNodeClick(TreeNode node, int position);
}
