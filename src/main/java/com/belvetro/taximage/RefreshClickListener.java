/*
 * Reloads TaxImage_Rwsh from page one, clearing items and resetting pageIndex, the count
 * LoadMoreScrollListener checks, before requesting the first page.
 */
package com.belvetro.taximage;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {

	final TaxImage_Rwsh owner;

	RefreshClickListener(TaxImage_Rwsh owner) {
		this.owner = owner;
	}

	public void onClick(View v) {

		this.owner.items.clear();
		this.owner.pageIndex = 0;

		this.owner.firstPage = 1;
		this.owner.loadPage(this.owner.firstPage);

	}
}
