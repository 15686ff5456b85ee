/*
 * Handles the end of the separate upload of derived files for the element list. It closes the
 * shared progress dialog if the global flag is set. Code 0 passes the accumulated filter to
 * batchUpload, code 1 clears the busy flags and shows a toast, and any other code clears the flags
 * quietly.
 */
package com.belvetro.taximage;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.selvotix.utils.AppConfig;

class TaxImageSubmitHandler extends Handler {
    final TaxImage_ElementList activity;

    TaxImageSubmitHandler(TaxImage_ElementList activity){
        this.activity = activity;
    }

	@Override
	public void handleMessage(Message msg) {
		//异步任务跳出后关闭进度条
		if(AppConfig.dialogShowing){
			AppConfig.dialogShowing = false;
			activity.cancleCommonDialog();
		}
		switch (msg.what) {
		case 0: 
			//提交衍生照片
			activity.batchUpload(activity.filter);
			break;
		case 1:
			// Both flags are cleared so the upload button accepts a new tap. On success they stay
			// set here.
			activity.refreshing = false;
			activity.loading = false;
			Toast.makeText(activity, "上传失败！", Toast.LENGTH_SHORT).show();
			break;
		default:
			activity.refreshing = false;
			activity.loading = false;
			break;
		}
		super.handleMessage(msg);
	}	
}
