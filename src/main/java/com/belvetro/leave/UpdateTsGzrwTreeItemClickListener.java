/*
 * Toggles expansion of the clicked tree row and logs a debug line on each click. It casts the
 * list's adapter to TreeAdapter, so the tree list must use one.
 */
package com.belvetro.leave;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.lorrerex.TreeAdapter;

class UpdateTsGzrwTreeItemClickListener implements AdapterView.OnItemClickListener{
	final UpdateTsGzrwTreeCallback treeCallback;

	UpdateTsGzrwTreeItemClickListener(UpdateTsGzrwTreeCallback cb) {
		treeCallback = cb;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		Log.d("print","被点击");
		((TreeAdapter)adapterView.getAdapter()).toggleExpand(position);
	}
}
