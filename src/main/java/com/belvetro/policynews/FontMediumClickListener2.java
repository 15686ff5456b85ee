/*
 * Sets the detail text size to 18, marks the normal option in orange and sets the large and small
 * options to black, so exactly one size option looks selected.
 */
package com.belvetro.policynews;

import android.graphics.Color;
import android.view.View;

class FontMediumClickListener2 implements View.OnClickListener{
final BSZN_XQ_Activity activity;
 
FontMediumClickListener2(BSZN_XQ_Activity activity2) {
	activity = activity2;
}

@Override
public void onClick(View v) {
	activity.contentView.setTextSize(18);
	activity.textLarge.setTextColor(Color.rgb(0,0,0));
	activity.textNormal.setTextColor(Color.rgb(255,140,0));
	activity.textSmall.setTextColor(Color.rgb(0,0,0));
}
}
