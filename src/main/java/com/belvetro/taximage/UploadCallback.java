/*
 * Handles the reply to a photo upload. It closes the upload dialog once, then shows a success
 * alert on result code "100", or a network-failure toast in every other case, including an
 * exception.
 */
package com.belvetro.taximage;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class UploadCallback implements ResultCallback {
	final Activity_sd_upload activity;

	public UploadCallback(Activity_sd_upload activity) {
		super();
		this.activity = activity;
	}

	public void callBack(String result) {
		try {
			//上传中提示
		if(activity.uploading){
			activity.uploading = false;
			activity.cancleCommonDialog();
		}
		Log.i("插入相册图片", result);
		if (result == null || result.equals("")) {
			Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed),
					Toast.LENGTH_SHORT).show();
		} else if (result.length() > 1) {

			if (result.equals("fail")) {
				Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed),
						Toast.LENGTH_SHORT).show();
				// A "fail" reply returns after its toast, so it is not also parsed for a result
				// code.
				return;
			}
			String resultcode = ResponseParser.getResultCode(result);
			if (resultcode.equals("100")) {
				
				activity.showbuttonAlert("采集成功！", new VideoCancelAlertListener(this), null);

			} else {
				Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed),
						Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed),
					Toast.LENGTH_SHORT).show();
		}
		} catch (Exception e) {
			Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed),
					Toast.LENGTH_SHORT).show();
		}
	}

}
