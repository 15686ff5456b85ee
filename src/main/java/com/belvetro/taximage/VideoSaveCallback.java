/*
 * Handles the reply to saving a video record: it closes the progress dialog, and on code 100 shows
 * a success alert and releases the recorder; empty, one-character, fail or non-100 replies show
 * the network-failed toast.
 */
package com.belvetro.taximage;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class VideoSaveCallback implements ResultCallback {
	final VideoActivity activity;

	public VideoSaveCallback(VideoActivity activity) {
		this.activity = activity;
	}
	@Override
	public void callBack(String result) {
		activity.cancleCommonDialog();
		Log.i("插入视频记录", result);
		if (result == null || result.equals("")) {

			Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
		} else {
			if (result.length() > 1) {
				if (result.equals("fail")) {
					Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
				} else if (ResponseParser.getCode(result).equals("100")) {
					// The recorder is released right after the alert is shown, before the user
					// dismisses it; the dismiss listener then closes the activity.
					activity.showbuttonAlert("保存成功！", new VideoSaveDismissListener(this), null);
					activity.releaseRecorder();

				} else {
					Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
			}

		}
	}
}
