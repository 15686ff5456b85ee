/*
 * Hides the keypad layout R.id.littilekebord by setting it GONE; the SelectCell touch listeners
 * make it VISIBLE again when a cell is pressed.
 */
package com.belvetro.mobile;

import android.view.View;
import android.widget.LinearLayout;

import com.welrozo.R;

class HideKeyboardClickListener implements View.OnClickListener{
	final SmallscaleTaxDeclarationActivity activity;
	HideKeyboardClickListener(SmallscaleTaxDeclarationActivity host){activity= host;}
	@Override
	public void onClick(View v) {
		((LinearLayout)activity.findViewById(R.id.littilekebord)).setVisibility(View.GONE);
	}
}
