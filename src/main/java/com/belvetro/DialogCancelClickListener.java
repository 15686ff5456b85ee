/*
 * Click handler whose only action is to dismiss the button alert on the given login activity.
 */
package com.belvetro;

import android.view.View;

class DialogCancelClickListener implements View.OnClickListener {
	final LoginActivityBackUp activity;
	 DialogCancelClickListener(LoginActivityBackUp la)
	    {
	    	activity=la;
	    }
    @Override
    public void onClick(View v) {
    	activity.canclebuttonAlert();
    }
}
