/*
 * Closes the password activity when its cancel control is clicked, with no further checks.
 */
package com.belvetro.main;

import android.view.View;

class ChangePasswordCancelListener implements View.OnClickListener{
	
	final SzrsChangePassword passwordActivity;
	
	ChangePasswordCancelListener(SzrsChangePassword activity){
		passwordActivity=activity;
	}
	@Override
	public void onClick(View v) {
		passwordActivity.finish();
	}

}
