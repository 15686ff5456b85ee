/*
 * Sets the detail text size to 15, marks the small option in orange and sets the large and normal
 * options to black, so exactly one size option looks selected.
 */
package com.belvetro.policynews;

import android.graphics.Color;
import android.view.View;

class FontSmallClickListener2 implements View.OnClickListener{
final BSZN_XQ_Activity activity;

	
FontSmallClickListener2(BSZN_XQ_Activity a){
	this.activity = a;
}

@Override
public void onClick(View v) {
	activity.contentView.setTextSize(15);
	activity.textLarge.setTextColor(Color.rgb(0,0,0));
	activity.textNormal.setTextColor(Color.rgb(0,0,0));
	activity.textSmall.setTextColor(Color.rgb(255,140,0));
}
}
