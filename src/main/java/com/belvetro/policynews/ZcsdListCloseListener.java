/*
 * Finishes the zcsd_list_chaxun activity when the attached view is clicked.
 */
package com.belvetro.policynews;

import android.view.View;

class ZcsdListCloseListener implements View.OnClickListener{
final zcsd_list_chaxun activity;

ZcsdListCloseListener(zcsd_list_chaxun z){
	this.activity = z;
}

@Override
public void onClick(View v) {
	activity.finish();
}
}
