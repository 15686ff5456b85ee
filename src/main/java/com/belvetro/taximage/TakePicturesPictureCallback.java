/*
 * Receives the JPEG bytes after a capture and keeps them both on TakePicturesActivity and in
 * AppConfig for the next screen. It clears pictureMessage and tags the shot with the current time
 * in milliseconds. It opens ShowPicActivity only when every required global value is present. The
 * capture screen then finishes whether or not the preview opened; only an exception skips the
 * finish.
 */
package com.belvetro.taximage;

import android.content.Intent;
import android.hardware.Camera;

import com.selvotix.utils.AppConfig;

final class TakePicturesPictureCallback implements Camera.PictureCallback {
    final TakePicturesActivity activity;

    TakePicturesPictureCallback(TakePicturesActivity activity){
        this.activity = activity;
    }

	@Override
	public void onPictureTaken(final byte[] data, Camera camera) {
		try{   
			activity.pictureData = data; 
			AppConfig.pictureBytes = data;
			AppConfig.pictureMessage = "";
			// This is the decimal text of System.currentTimeMillis(), passed on as the "tmp"
			// extra.
			String tmp = String.valueOf(System.currentTimeMillis());
			// The preview screen opens only when the bytes, watermark, tax office, operator
			// code and record path are all non-empty.
			if(AppConfig.pictureBytes!=null&&AppConfig.watermark!=null&&!AppConfig.watermark.equals("")&&AppConfig.swjgDm!=null&&!AppConfig.swjgDm.equals("")&&AppConfig.operatorCode!=null&&!AppConfig.operatorCode.equals("")&&AppConfig.currentRecord.getRecordPath()!=null&&!AppConfig.currentRecord.getRecordPath().equals("")){
            	Intent intent = new Intent();		 		
				intent.setClass(activity, ShowPicActivity.class);
				intent.putExtra("tmp", tmp);
				// The "sczt" value is forwarded so the preview screen can pass it on again.
				intent.putExtra("sczt", activity.scztValue);
				activity.startActivityForResult(intent, 0);
				//切换动画
				activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	        }
			// Missing settings therefore just close the camera screen with no message.
			activity.finish();
		}catch(Exception e){
			// On an exception the stack trace is printed and the activity stays open.
			e.printStackTrace();
		}
	}
}
