/*
 * Button of the missing-end-date alert; it only closes the alert and leaves the form as it was.
 */
package com.belvetro.taximage;

import android.view.View;

class QueryTimeEmptyListener implements View.OnClickListener{
	final QueryClickListener2 owner;

	QueryTimeEmptyListener(QueryClickListener2 ownerArg){
		owner=ownerArg;
	}
	
	public void onClick(View v) {
		owner.activity.canclebuttonAlert();
	}
}
