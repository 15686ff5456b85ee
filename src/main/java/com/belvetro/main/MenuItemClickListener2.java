/*
 * Bottom-tab click handler: the view's tag must hold an Integer page index, which both highlights
 * the tab and switches the pager.
 */
package com.belvetro.main;

import android.view.View;

class MenuItemClickListener2 implements android.view.View.OnClickListener {
	final MainActivity_V3 activity;
	MenuItemClickListener2(MainActivity_V3 activity0) {
		activity = activity0;
	}
	public void onClick(View v) {
		int index = (Integer) v.getTag();
		activity.updateBottomSelection(index);
		activity.setCurrentPage(index);
	}
}
