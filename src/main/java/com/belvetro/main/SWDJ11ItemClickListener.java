/*
 * Stores the tapped position as the adapter's selected row and notifies the adapter, so the list
 * redraws its visible rows after each tap.
 */
package com.belvetro.main;

import android.view.View;
import android.widget.AdapterView;

//文件项点击
class SWDJ11ItemClickListener implements AdapterView.OnItemClickListener {
	final SWDJActivity11 activity;  
	SWDJ11ItemClickListener(SWDJActivity11 activity) {
		this.activity = activity;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		activity.listAdapter.setSelected(position);

		activity.listAdapter.notifyDataSetChanged();
	}

}
