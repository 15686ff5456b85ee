/*
 * Turns a tap on a row into an expand or collapse of that row's node.
 */
package com.lorrerex;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

/* item 点击事件响应，nodeview */
class ItemClickListener implements AdapterView.OnItemClickListener {
	//传入tree view
	final TreeListView owner;

	ItemClickListener(TreeListView intf) {
		owner = intf;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Log.d("print", "\ufffd\ufffd\ufffd\ufffd\ufffd");
		// The adapter comes from the clicked list, not from the owner field. The position passed
		// on is therefore an index into that adapter's visible rows.
		TreeAdapter adapter = (TreeAdapter) parent.getAdapter();
		// 调用toggleExpand方法来展开或者收起某行
		adapter.toggleExpand(position);
	}
}
