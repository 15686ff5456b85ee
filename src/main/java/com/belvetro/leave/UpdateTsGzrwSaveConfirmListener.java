package com.belvetro.leave;

import android.content.DialogInterface;

class UpdateTsGzrwSaveConfirmListener implements
		android.content.DialogInterface.OnClickListener {
	
	final UpdateTsGzrwSaveListener saveListener;
	
	UpdateTsGzrwSaveConfirmListener(UpdateTsGzrwSaveListener listener) {
		saveListener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		saveListener.activity.updateTask("1");
		dialog.dismiss();
	}
	
}
