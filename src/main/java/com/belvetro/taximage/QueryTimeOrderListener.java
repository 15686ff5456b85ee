/*
 * Button of the start-after-end alert; it only closes the alert so the dates can be corrected.
 */
package com.belvetro.taximage;

import android.view.View;

class QueryTimeOrderListener implements View.OnClickListener{
	final QueryClickListener2 owner;

	QueryTimeOrderListener(QueryClickListener2 ownerArg){
		owner=ownerArg;
	}
	
	public void onClick(View v) {
		owner.activity.canclebuttonAlert();
	}
}
