/*
 * Closes the empty-result alert and then finishes the list activity, reaching it through the
 * callback that created this listener.
 */
package com.belvetro.warm.activity;

import android.view.View;

class ZdsyqyrkcxAlertClickListener implements View.OnClickListener{

	final ZdsyqyrkcxCallback callback;
	
	ZdsyqyrkcxAlertClickListener(ZdsyqyrkcxCallback zdsyqyrkcxCallback){
		this.callback = zdsyqyrkcxCallback;
	}
	
	public void onClick(View v) {
		callback.activity.canclebuttonAlert();
		callback.activity.finish();
	}

}
