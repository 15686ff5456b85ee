/*
 * Deletes the last character of the field the keypad currently targets, chosen by
 * activity.currentIndex.
 */
package com.belvetro.mobile;

import android.view.View;

class BackspaceKeyListener implements View.OnClickListener {
	final SmallscaleEnterpriseAnnexActivity activity;

	BackspaceKeyListener(SmallscaleEnterpriseAnnexActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
        try{
            // On an empty field substring(0, -1) throws, and an index outside editTexts throws
            // too; both are caught and the text stays unchanged.
            activity.editTexts.get(activity.currentIndex).setText((activity.editTexts.get(activity.currentIndex).getText().toString()).substring(0,activity.editTexts.get(activity.currentIndex).getText().toString().length()-1));
        }catch(Exception e){}
	}

}
