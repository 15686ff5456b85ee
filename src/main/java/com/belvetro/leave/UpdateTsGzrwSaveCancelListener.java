package com.belvetro.leave;

import android.content.DialogInterface;

class UpdateTsGzrwSaveCancelListener implements
		android.content.DialogInterface.OnClickListener {
	
	final UpdateTsGzrwSaveListener saveListener;
	
	UpdateTsGzrwSaveCancelListener(UpdateTsGzrwSaveListener listener) {
		saveListener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
	
}
