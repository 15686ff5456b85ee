/*
 * Expands or collapses the tapped tree row by calling toggleExpand on the list's TreeAdapter; the
 * list's adapter must be a TreeAdapter or the cast fails.
 */
package com.belvetro.leave;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.lorrerex.TreeAdapter;

/**
 * 树形列表项目点击监听器
 */
class TreeItemClickListener implements AdapterView.OnItemClickListener {
    final TreePopupCallback treeCallback;

    TreeItemClickListener(TreePopupCallback treeCallback) {
        this.treeCallback = treeCallback;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Log.d("print", "被点击");
        TreeAdapter adapter = (TreeAdapter) parent.getAdapter();
        adapter.toggleExpand(position);
    }
}
