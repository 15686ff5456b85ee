/*
 * Applies a checkbox click to the node stored in the box's tag, then redraws the list.
 */
package com.lorrerex;

import android.view.View;
import android.widget.CheckBox;

/* check框的响应方法 */
class CheckClickListener implements View.OnClickListener {
	//传入适配器
	final TreeAdapter adapter;

	CheckClickListener(TreeAdapter intf) {
		adapter = intf;
	}

	@Override
	public void onClick(View v) {
		// getView sets this tag to the row's node on every bind, so a recycled box points at its
		// current node.
		TreeNode node = (TreeNode) v.getTag();
		adapter.setNodeChecked(node, ((CheckBox) v).isChecked());
		adapter.self.notifyDataSetChanged();
	}
}
