/*
 * Click handler that finishes the activity returned by the wrapped GzrwYiShenHeActivity's
 * getActivity() whenever the view is clicked.
 */
package com.belvetro.leave;

import android.view.View;

class CloseClickListener implements View.OnClickListener{

	private final GzrwYiShenHeActivity activity;
	
	CloseClickListener(GzrwYiShenHeActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		activity.getActivity().finish();
	}
}
