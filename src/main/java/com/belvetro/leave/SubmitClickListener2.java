/*
 * Restarts the fragment's search from page 1 for the shown month, or for currentMonth when the
 * date text is empty, after clearing records, totalCount and keyword.
 */
package com.belvetro.leave;

import android.view.View;

class SubmitClickListener2 implements View.OnClickListener {

	final ShenheFragment owner;
	
	SubmitClickListener2(ShenheFragment owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		String date = owner.dateText.getText().toString();

		// This replaces the value read just above; only the fallback result is used.
		date = ("".equals(owner.dateText.getText().toString())) ? owner.currentMonth : owner.dateText.getText().toString(); 
		owner.offset = 0;
		owner.searchMode = 1;
		owner.currentPage = 1;
		owner.records.clear();
		owner.totalCount = 0;
		owner.keyword = "";
		
		owner.search(date, owner.keyword, owner.currentPage);
	}

}
