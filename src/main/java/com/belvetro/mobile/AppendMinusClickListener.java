package com.belvetro.mobile;

import android.view.View;

class AppendMinusClickListener implements View.OnClickListener{
	final SmallscaleTaxDeclarationActivity activity;
	AppendMinusClickListener(SmallscaleTaxDeclarationActivity host){activity=host;}
	@Override
	public void onClick(View v) {
		// Allows one minus sign per cell, placed before any digits already typed.
		if(!activity.readOnlyFields.get(activity.focusIndex).getText().toString().contains("-"))
		{
			activity.readOnlyFields.get(activity.focusIndex)
			.setText("-"+activity.readOnlyFields.get(activity.focusIndex).getText());
		}
	}
}
