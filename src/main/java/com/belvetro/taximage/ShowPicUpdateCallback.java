/*
 * Handles the server reply to an update request from ShowPicActivity. It dismisses the dialog,
 * clears uploading and checks the reply the same way as the insert callback. On code "100" it
 * leaves retake mode and may start a background file check. It then broadcasts a list refresh and
 * closes the screen. Any other outcome leaves the screen open; null, short or failed replies and
 * exceptions show the network-failure toast. The file check runs on the shared thread pool and
 * reports to refreshHandler; this method neither waits for it nor sees its result.
 */
package com.belvetro.taximage;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.selvotix.utils.ThreadPoolManager;
import com.welrozo.R;

import java.io.File;
import java.util.ArrayList;

/**
 * 更新元素回调
 */
public class ShowPicUpdateCallback implements ResultCallback {
    final ShowPicActivity activity;

    public ShowPicUpdateCallback(ShowPicActivity activity){
        this.activity = activity;
    }

	@Override
	public void callBack(String response) {
		try{
			activity.cancleCommonDialog();
			activity.uploading=false;
			Log.i("更新要素详情", response);
			//® 非空判断
			if(response != null && !response.equals("")){
				
				// A one-character reply counts as a failure, just like an empty one.
				if(response.length() > 1){
					
					if(response.equals("fail")){
						Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
					}
					
					//® 解析返回码
					String returnCode = ResponseParser.parseCode(response);
					
					if(returnCode.equals("100")){
						// Cleared before anything else on success, so ShowPicUploadHandler uses
						// submitProgress instead of updateProgress on its next success.
						AppConfig.retakeFlag = false;
						// States 25 and 26 skip the file check. For other states only the current
						// image is checked. Its directory is the path with the name cut off, so
						// /a/b/x.jpg gives /a/b/.
						if(!AppConfig.currentRecord.getRecordUploadState().equals("25") && !AppConfig.currentRecord.getRecordUploadState().equals("26")){
							activity.fileList = new ArrayList<File>();
							activity.imageFile = new File(AppConfig.filePath);
							// The thumbnail is the same path with ".jpg" swapped for ".png", so
							// /a/b/x.jpg gives /a/b/x.png. Only imageFile goes into fileList.
							activity.thumbFile = new File(AppConfig.filePath.replace(".jpg", ".png"));
							activity.fileList.add(activity.imageFile);
							String path = activity.imageFile.getPath().replace(activity.imageFile.getName(), "");
							// The task is queued and this method goes straight on to broadcast and
							// finish without waiting for the check.
							ThreadPoolManager.execute(new FileCheckTask(activity.serverConfig, activity.fileList, path, activity.refreshHandler));
						}
						//发送广播刷新元素列表并退出
						Intent intent = new Intent();
						// The receiver must register this exact action string to refresh the
						// element list.
						intent.setAction("action.refreshElementList");
						activity.sendBroadcast(intent);
						// The screen closes only on code "100"; other codes leave it open with the
						// dialog already dismissed.
						activity.finish();
					}
					
				}else{
					Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
				}
			}else{
				Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
			}
		}catch(Exception e){
			Log.e("更新要素详情", "callBack failed", e);
			Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
		}
		
	}
}
