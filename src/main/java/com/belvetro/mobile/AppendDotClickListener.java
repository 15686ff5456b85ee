/*
 * Keypad key that appends a decimal point to the selected cell, the entry of readOnlyFields at
 * focusIndex.
 */
package com.belvetro.mobile;

import android.view.View;

class AppendDotClickListener implements View.OnClickListener{
	final SmallscaleTaxDeclarationActivity activity;
	AppendDotClickListener(SmallscaleTaxDeclarationActivity host){activity=host;}
	@Override
	public void onClick(View v) {
		// A cell gets at most one point: "12" becomes "12.", while "1.5" is left unchanged.
		if(!activity.readOnlyFields.get(activity.focusIndex).getText().toString().contains("."))
		{
			activity.readOnlyFields.get(activity.focusIndex)
			.setText(activity.readOnlyFields.get(activity.focusIndex).getText()+".");
		}
	}
}
