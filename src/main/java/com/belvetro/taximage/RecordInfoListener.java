/*
 * Reacts only to the recorder reaching its maximum file size: it relabels the record button and
 * shows a completion alert whose button reports status "20". Any failure here finishes the video
 * screen.
 */
package com.belvetro.taximage;

import android.media.MediaRecorder;

class RecordInfoListener implements MediaRecorder.OnInfoListener{
	final VideoActivity activity;

	RecordInfoListener(VideoActivity videoActivity){
		activity=videoActivity;
	}

	@Override
	public void onInfo(MediaRecorder mr, int what, int extra) {
		if (MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED==what) {
			try{
			activity.record.setText("停止");
			activity.showbuttonAlert("录制已完成！", new StopRecordClickListener(this), null);
			}catch(Exception e){
				activity.finish();
			}
		}
	}
}
