/*
 * Click listener that restarts LdpjActivity's list. It empties items, refreshes the adapter so the
 * old rows disappear, and loads page 1.
 */
package com.belvetro.leave;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {

	final LdpjActivity activity;

	RefreshClickListener(LdpjActivity ld) {
		this.activity = ld;
	}

	@Override
	public void onClick(View v) {
		activity.items.clear();
		activity.adapter.notifyDataSetChanged();
		activity.currentPage = 1;
		activity.loadPage(activity.currentPage);
	}
}
