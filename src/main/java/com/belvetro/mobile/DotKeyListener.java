/*
 * Adds a decimal point to the end of the keypad's current field, at most one per field.
 */
package com.belvetro.mobile;

import android.view.View;

class DotKeyListener implements View.OnClickListener {
	final SmallscaleEnterpriseAnnexActivity activity;

	DotKeyListener(SmallscaleEnterpriseAnnexActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
        // Example: empty text gives ".", "3" gives "3.", and "3.1" is left unchanged.
        if(!activity.editTexts.get(activity.currentIndex).getText().toString().contains("."))
        activity.editTexts.get(activity.currentIndex).setText((activity.editTexts.get(activity.currentIndex).getText()+"."));
	}

}
