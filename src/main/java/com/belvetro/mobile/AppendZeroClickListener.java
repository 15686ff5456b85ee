/*
 * Keypad key that appends "0" to the cell at focusIndex in readOnlyFields without checking its
 * content, so "0" becomes "00".
 */
package com.belvetro.mobile;

import android.view.View;

class AppendZeroClickListener implements View.OnClickListener{
	final SmallscaleTaxDeclarationActivity activity;
	AppendZeroClickListener(SmallscaleTaxDeclarationActivity host){activity=host;}
	@Override
	public void onClick(View v) {
		activity.readOnlyFields.get(activity.focusIndex)
		.setText(activity.readOnlyFields.get(activity.focusIndex).getText()+"0");
	}
}
