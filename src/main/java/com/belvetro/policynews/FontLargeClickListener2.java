/*
 * Sets the detail text size to 21, marks the large option in orange and sets the normal and small
 * options to black, so exactly one size option looks selected.
 */
package com.belvetro.policynews;

import android.graphics.Color;
import android.view.View;

class FontLargeClickListener2 implements View.OnClickListener{
final BSZN_XQ_Activity activity;

FontLargeClickListener2(BSZN_XQ_Activity a){
	this.activity = a;
}

@Override
public void onClick(View v) {
	activity.contentView.setTextSize(21);
	activity.textLarge.setTextColor(Color.rgb(255,140,0));
	activity.textNormal.setTextColor(Color.rgb(0,0,0));
	activity.textSmall.setTextColor(Color.rgb(0,0,0));
}
}
