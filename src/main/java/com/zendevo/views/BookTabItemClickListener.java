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
	 * The tapped row is passed on, since showPopup reads its hidden ids; position and id are ignored.
	 */
	public void onItemClick(AdapterView<?> paramAdapterView, View paramView,
			int paramInt, long paramLong) {
		this.owner.showPopup(paramView);
	}
}
