/*
 * Dismisses the success alert, clears and hides the reason panel if it is open, then resets paging
 * and reloads the list from page one.
 */
package com.belvetro.taximage;

import android.view.View;

class SubmitSuccessClickListener implements android.view.View.OnClickListener
{
	
	SubmitSuccessClickListener(RwshSubmitCallback callback)
	{
	       this.callback = callback;
	}

	public void onClick(View view)
	{
		callback.activity.canclebuttonAlert();
		if (callback.activity.reasonLayout.getVisibility() == View.VISIBLE) {
			callback.activity.reasonEdit.setText("");
			callback.activity.reasonLayout.setVisibility(View.GONE);
		}
		// pageIndex goes back to 0 so the first reply reads totlecount again, and items is cleared
		// before loading so rows are not appended twice.
		callback.activity.pageIndex = 0;
		callback.activity.firstPage = 1;
		callback.activity.items.clear();
		callback.activity.loadPage(callback.activity.firstPage);
	}

	final RwshSubmitCallback callback;


	
}
