/*
 * After an operation that opres marks as true, closes the confirm dialog and restarts the list
 * search from page 1 with dataList cleared.
 */
package com.belvetro.leave;

import android.view.View;

class OkClickListener implements View.OnClickListener {

	final OperationCallback callback;
	
	OkClickListener(OperationCallback callback) {
		this.callback = callback;
	}
	
	@Override
	public void onClick(View v) {
		callback.activity.dismissConfirmDialog();
		// An empty time text falls back to the activity's yearMonth.
		String date = ("".equals(callback.activity.timeView.getText().toString())) ? callback.activity.yearMonth : callback.activity.timeView.getText().toString(); 
		callback.activity.currentPage = 1;
		callback.activity.dataList.clear();
		// Setting page to 0 makes ListDataCallback read totlecount again from the new first page.
		callback.activity.page = 0;
		callback.activity.search(date, callback.activity.status, callback.activity.currentPage);
	}

}
