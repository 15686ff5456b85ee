/*
 * Item-click handler tied to a TaxImage_Rwsh; its onItemClick body is empty, so row taps trigger
 * nothing here.
 */
package com.belvetro.taximage;

import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener {
	final TaxImage_Rwsh owner;

	ItemClickListener(TaxImage_Rwsh owner) {
		this.owner = owner;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}
}
