/*
 * Starts a fresh search from page 1 with the typed keyword.
 */
package com.belvetro.pre_application;

import android.view.View;

class SearchClickListener implements View.OnClickListener {
	
	final Pre_application_Navitation activity;
	
	SearchClickListener(Pre_application_Navitation activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.keyword = activity.keywordInput.getText().toString().trim();
		activity.totalCount = 0;
		activity.pageNo = 1;
		// Clearing items first also makes loadMenus show its progress dialog and resets the paging
		// checks.
		activity.items.clear();
		activity.loadMenus(activity.pageNo);
	}

}
