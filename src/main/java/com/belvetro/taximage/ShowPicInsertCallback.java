/*
 * Handles the server reply to an insert request from ShowPicActivity. It first dismisses the
 * dialog and clears uploading, so the screen accepts taps again whatever the outcome. A null,
 * empty or one-character reply shows the network-failure toast. Longer replies are parsed for a
 * return code. Only the code "100" moves on: it opens TakePicturesActivity with the same "sczt"
 * extra and closes this screen. Any other code leaves the screen open with no message, and every
 * exception is logged and shown as the same toast.
 */
package com.belvetro.taximage;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

/**
 * 插入元素回调
 */
public class ShowPicInsertCallback implements ResultCallback {
    final ShowPicActivity activity;

    public ShowPicInsertCallback(ShowPicActivity activity){
        this.activity = activity;
    }

	@Override
	public void callBack(String response) {
		try{
			activity.cancleCommonDialog();
			activity.uploading=false;
			Log.i("插入要素详情", response);
			//® 非空判断
			if(response != null && !response.equals("")){
				
				if(response.length() > 1){
					
					// "fail" shows the toast but still falls through to parsing. A failure reply
					// cannot yield "100", so nothing more happens.
					if(response.equals("fail")){
						Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
					}
					
					//® 解析返回码
					String returnCode = ResponseParser.parseCode(response);
					
					if(returnCode.equals("100")){
						//跳转到拍照界面
						Intent intent = new Intent();
						// getExtras() returns null when the intent carries no extras. That throws
						// here and ends in the catch toast.
						intent.putExtra("sczt", activity.getIntent().getExtras().getString("sczt"));
						intent.setClass(activity.getApplicationContext(), TakePicturesActivity.class);
						activity.startActivity(intent);
						// Finishing after startActivity takes this screen off the back stack, so
						// Back from the camera does not return here.
						activity.finish();
					}
					
				}else{
					Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
				}
				
			}else{
				Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
			}
		}catch(Exception e){
			Log.e("插入要素详情", "callBack failed", e);
			Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
		}
		
	}
}
