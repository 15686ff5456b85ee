/*
 * Confirm handler for the delete prompt; it reads the codes and file list that DeleteClickListener
 * stored on the element list.
 */
package com.belvetro.taximage;

import android.view.View;

import com.selvotix.utils.ThreadPoolManager;

class DeleteConfirmListener implements View.OnClickListener {

	private final String status;
	private final String path;
	final DeleteClickListener deleteListener;
	
	DeleteConfirmListener(DeleteClickListener deleteClickListener,String status,String path) {
		this.deleteListener = deleteClickListener;
		this.status = status;
		this.path = path;
	}
	
	@Override
	public void onClick(View v) {
		deleteListener.adapter.elementList.canclebuttonAlert();
		// Status 25 or 26 goes straight to deleteRecord. Any other status first runs a
		// FileCheckTask on the thread pool with the image list and path, handing it checkHandler.
		if(status.equals("25") || status.equals("26")){
			deleteListener.adapter.elementList.deleteRecord(deleteListener.adapter.elementList.taskCode);
		}else{	
			ThreadPoolManager.execute(new FileCheckTask(deleteListener.adapter.elementList.uploadConfig,deleteListener.adapter.elementList.imageFiles,path,deleteListener.adapter.elementList.checkHandler));
		}
	}

}
