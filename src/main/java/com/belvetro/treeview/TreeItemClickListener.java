/*
 * Sends list row clicks to the tree adapter: it toggles the node first, then calls the registered
 * callback. The clicked node keeps its position, because toggling only adds or removes its
 * descendants, which come after it.
 */
package com.belvetro.treeview;

import android.view.View;
import android.widget.AdapterView;

class TreeItemClickListener implements AdapterView.OnItemClickListener {

	final TreeAdapter adapter;
	
	TreeItemClickListener(TreeAdapter adapter){
		this.adapter = adapter;
	}
	
    @Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        adapter.toggle(position);
        TreeAdapter<?> treeAdapter = (TreeAdapter<?>) adapter;
        if(treeAdapter.listener!=null){
        	// visibleNodes has already been rebuilt by toggle, but the clicked node is still at
        	// the same position.
        	treeAdapter.listener.onNodeClick((TreeNode)treeAdapter.visibleNodes.get(position), position);
        }
    }
}
