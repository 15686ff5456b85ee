/*
 * Appends "0" to the keypad's current field on each click.
 */
package com.belvetro.mobile;

import android.view.View;

class ZeroKeyListener implements View.OnClickListener {
	final SmallscaleEnterpriseAnnexActivity activity;

	ZeroKeyListener(SmallscaleEnterpriseAnnexActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
        // No check is made for leading zeros, so two clicks on an empty field give "00".
        activity.editTexts.get(activity.currentIndex).setText((activity.editTexts.get(activity.currentIndex).getText()+"0"));
	}

}
