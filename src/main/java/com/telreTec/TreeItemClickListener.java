package com.telreTec;

import android.view.View;
import android.widget.AdapterView;

import com.belvetro.treeview.TreeAdapter;
import com.belvetro.treeview.TreeNode;

class TreeItemClickListener implements AdapterView.OnItemClickListener {
    final TreeAdapter adapter;

    TreeItemClickListener(TreeAdapter treeListViewAdapter) {
        this.adapter = treeListViewAdapter;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The node is toggled first, then the callback receives the node read from visibleNodes at the
        // clicked position.
        adapter.toggle(position);
        if (adapter.listener != null) {
            adapter.listener.onNodeClick((TreeNode) adapter.visibleNodes.get(position), position);
        }
    }
}
