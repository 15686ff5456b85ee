/*
 * Dismisses the login activity's button alert when clicked, and the activity stays on screen.
 */
package com.belvetro;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
	final LoginActivityBackUp activity;
	DismissClickListener(LoginActivityBackUp la)
    {
    	activity=la;
    }
    @Override
    public void onClick(View v) {
    	activity.canclebuttonAlert();
    }
}
