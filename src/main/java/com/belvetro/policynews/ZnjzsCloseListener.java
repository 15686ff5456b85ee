/*
 * Finishes the ZnjzsActivity screen when the attached view is clicked.
 */
package com.belvetro.policynews;

import android.view.View;

class ZnjzsCloseListener implements View.OnClickListener{
final ZnjzsActivity activity;

ZnjzsCloseListener(ZnjzsActivity a){
	this.activity = a;
}

public void onClick(View v) {
	activity.finish();
}
}
