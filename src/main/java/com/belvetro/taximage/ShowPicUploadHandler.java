/*
 * Reacts to the end of an image upload started from ShowPicActivity. It first closes the shared
 * progress dialog if the global flag says one is open. On success (what == 0) it records the new
 * status: through updateProgress in retake mode, or submitProgress otherwise. Any other code
 * clears uploading and shows a failure toast.
 */
package com.belvetro.taximage;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.selvotix.utils.AppConfig;

class ShowPicUploadHandler extends Handler{
    final ShowPicActivity activity;

    ShowPicUploadHandler(ShowPicActivity activity){
        this.activity = activity;
    }

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// The flag lives in AppConfig and is shared across screens. Clearing it before dismissing
		// keeps a second message from trying to close the dialog again.
		if(AppConfig.dialogShowing){
			AppConfig.dialogShowing = false;
			activity.cancleCommonDialog();
		}
		if(msg.what==0){
			//如果是核查结果补充拍照模式
			if(AppConfig.retakeFlag){
				// Upload state 22 moves to status 23; every other state, including 25 and 26, moves
				// to 21.
				if(AppConfig.currentRecord.getRecordUploadState().equals("22")){
					activity.updateProgress("23",false);
				}else if(AppConfig.currentRecord.getRecordUploadState().equals("25")){
					activity.updateProgress("21",false);
				}else if(AppConfig.currentRecord.getRecordUploadState().equals("26")){
					activity.updateProgress("21",false);
				}else{
					activity.updateProgress("21",false);
				}
			}
			else{
				// Outside retake mode the status is always "21", and it goes through
				// submitProgress instead of updateProgress.
				activity.submitProgress("21",false);
			}
		}else{
			// uploading is cleared here only on failure. On success it stays set until the insert
			// or update callback clears it.
			activity.uploading=false;
			Toast.makeText(activity, "上传失败，请检查网络，稍后再试！", Toast.LENGTH_SHORT).show();
		}
	}
}
