/*
 * Opens Bszn_List_Fragment for a tapped leaf of the tree built by TreeDataCallback, passing the
 * leaf's name as YWZL_MC; taps on other nodes do nothing.
 */
package com.belvetro.policynews;

import android.content.Intent;

import com.belvetro.treedata.TreeRecord;
import com.belvetro.treeview.TreeNode;
import com.belvetro.treeview.TreeNodeClickCallback;
import com.welrozo.R;

class TreeNodeClickListener implements TreeNodeClickCallback {
    final TreeDataCallback parent;

    TreeNodeClickListener(TreeDataCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onNodeClick(TreeNode node, int i) {
        if (node.isLeaf()) {
            Intent intent = new Intent();
            // Node id N is read from index N - 1 of mDatas2. This matches the numbering from 1
            // only when mDatas2 was empty before it was filled.
            intent.putExtra("YWZL_MC", ((TreeRecord) parent.activity.mDatas2.get(node.getId() - 1)).getName());
            intent.setClass(parent.activity.getActivity(), Bszn_List_Fragment.class);
            parent.activity.startActivity(intent);
            parent.activity.getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        }
    }
}
