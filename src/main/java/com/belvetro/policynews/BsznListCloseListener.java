/*
 * Finishes the BSZN_list_chaxun activity when the attached view is clicked.
 */
package com.belvetro.policynews;

import android.view.View;

class BsznListCloseListener implements View.OnClickListener{
final BSZN_list_chaxun activity;

BsznListCloseListener(BSZN_list_chaxun activity2) {
	activity = activity2;
}

@Override
public void onClick(View v) {
	activity.finish();
}
}
