/*
 * Declares one callback that receives a TreeNode and its int position.
 */
package com.telreTec;

import com.belvetro.treeview.TreeNode;

public interface OnTreeNodeClickListener {
    void onTreeNodeClick(TreeNode node, int position);
}
