package com.zendevo.views;

import android.view.View;
import android.widget.AdapterView;

/**
 * Passes list item clicks on to the owning BookTabView.
 */
class BookTabItemClickListener implements AdapterView.OnItemClickListener {
	final BookTabView owner;

	BookTabItemClickListener(BookTabView paramTpdTabAlarmView) {
		this.owner = paramTpdTabAlarmView;
	}

	/**
	 * Only the adapter view is passed on; the clicked row, position and id are ignored.
	 */
	public void onItemClick(AdapterView<?> paramAdapterView, View paramView,
			int paramInt, long paramLong) {
		BookTabView.access$4700(this.owner, paramAdapterView);
	}
}
