/*
 * Click handler that only dismisses the login activity's button alert and leaves the activity
 * open.
 */
package com.belvetro;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
	final LoginActivityBackUp activity;
	 CancelClickListener(LoginActivityBackUp la)
	    {
	    	activity=la;
	    }
    @Override
    public void onClick(View v) {
    	activity.canclebuttonAlert();
    }
}
