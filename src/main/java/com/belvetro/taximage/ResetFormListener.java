/*
 * Resets the GPS form: clears both coordinate fields and the keyword, hides the upper layout,
 * shows the lower one, and re-enables the get-GPS button, the save button and the list.
 */
package com.belvetro.taximage;

import android.view.View;

class ResetFormListener implements View.OnClickListener {
	final GetQYGPSActivity activity;
	ResetFormListener(GetQYGPSActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.lonFView.setText("");
    	activity.latFView.setText("");
    	activity.keyword="";
    	activity.aboveLayout.setVisibility(View.GONE);
    	activity.belowLayout.setVisibility(View.VISIBLE);
    	activity.getGpsButton.setEnabled(true);
    	activity.saveButton.setEnabled(true);
    	activity.listView.setEnabled(true);
	}
}
