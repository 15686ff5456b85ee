/*
 * Click handler for a tab header that moves the activity's pager to the page index fixed at
 * construction, e.g. index 1 shows the second fragment.
 */
package com.zendevo.bsdh;

import android.view.View;

class TabSwitchListener implements View.OnClickListener {
	
	final BDDTActivity activity;
	
	private int tabIndex = 0;
	
	public TabSwitchListener(BDDTActivity activity, int index){
		this.activity = activity;
		this.tabIndex = index;
	};
	
	@Override
	public void onClick(View v) {
		this.activity.pager.setCurrentItem(this.tabIndex);
	}

}
