/*
 * Finishes the detail activity when the attached view is clicked, closing the screen.
 */
package com.belvetro.policynews;

import android.view.View;

class BsznDetailCloseListener implements View.OnClickListener{
final BSZN_XQ_Activity1 activity;

BsznDetailCloseListener(BSZN_XQ_Activity1 a){
	this.activity = a;
}

@Override
public void onClick(View v) {
	activity.finish();
}
}
