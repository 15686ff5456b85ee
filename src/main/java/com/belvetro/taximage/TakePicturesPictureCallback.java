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
			String tmp = String.valueOf(System.currentTimeMillis());
			// The preview screen opens only when the bytes, upload user, batch code, directory
			// name and record path are all non-empty.
			if(AppConfig.pictureBytes!=null&&AppConfig.uploadUser!=null&&!AppConfig.uploadUser.equals("")&&AppConfig.batchCode!=null&&!AppConfig.batchCode.equals("")&&AppConfig.dirName!=null&&!AppConfig.dirName.equals("")&&AppConfig.currentRecord.getRecordPath()!=null&&!AppConfig.currentRecord.getRecordPath().equals("")){
            	Intent intent = new Intent();		 		
				intent.setClass(activity, ShowPicActivity.class);
				intent.putExtra("tmp", tmp);
				intent.putExtra("sczt", activity.scztValue);
				activity.startActivityForResult(intent, 0);
				//切换动画
				activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	        }
			// The camera screen closes whether or not the preview opened.
			activity.finish();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
