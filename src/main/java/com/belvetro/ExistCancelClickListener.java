/*
 * Cancel button of the existing-change alert. It reaches the login activity through its
 * LoginResponseCallback and dismisses the alert.
 */
package com.belvetro;

import android.view.View;

class ExistCancelClickListener implements View.OnClickListener{
	final LoginResponseCallback owner;
	ExistCancelClickListener(LoginResponseCallback r){
		owner=r;
}
	@Override
	public void onClick(View v) {
        owner.activity.canclebuttonAlert();
	}

}
