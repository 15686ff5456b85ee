package com.telreTec;

import android.view.View;
import android.widget.AdapterView;

class TreeItemClickListener implements AdapterView.OnItemClickListener {
    final TreeListViewAdapter adapter;

    TreeItemClickListener(TreeListViewAdapter treeListViewAdapter) {
        this.adapter = treeListViewAdapter;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The node is toggled first, then the callback receives the node read from mNodes at the
        // clicked position.
        adapter.expandOrCollapse(position);
        if (adapter.onTreeNodeClickListener != null) {
            adapter.onTreeNodeClickListener.onTreeNodeClick((Node) adapter.mNodes.get(position), position);
        }
    }
}
