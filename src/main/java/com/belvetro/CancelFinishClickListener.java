/*
 * Click handler that dismisses the login activity's button alert and then finishes the activity
 * itself.
 */
package com.belvetro;

import android.view.View;

class CancelFinishClickListener implements View.OnClickListener {
	final LoginActivityBackUp activity;
	 CancelFinishClickListener(LoginActivityBackUp la)
	    {
	    	activity=la;
	    }
    @Override
    public void onClick(View v) {
    	activity.canclebuttonAlert();
    	activity.finish();
    }
}
