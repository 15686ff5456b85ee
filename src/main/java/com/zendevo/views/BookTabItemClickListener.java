package com.zendevo.views;

import android.view.View;
import android.widget.AdapterView;

/**
 * Passes list item clicks on to the owning BookTabView.
 */
class BookTabItemClickListener implements AdapterView.OnItemClickListener {
	final BookTabView owner;

	BookTabItemClickListener(BookTabView owner) {
		this.owner = owner;
	}

	/**
	 * The tapped row is passed on, since showPopup reads its hidden ids; position and id are ignored.
	 */
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		this.owner.showPopup(view);
	}
}
