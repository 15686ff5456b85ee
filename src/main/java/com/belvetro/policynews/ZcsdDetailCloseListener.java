/*
 * Finishes the zcsd_xq_Activity1 screen when the attached view is clicked.
 */
package com.belvetro.policynews;

import android.view.View;

class ZcsdDetailCloseListener implements View.OnClickListener{
final zcsd_xq_Activity1 activity;

ZcsdDetailCloseListener(zcsd_xq_Activity1 a){
	this.activity = a;
}

public void onClick(View v) {
	activity.finish();
}
}
