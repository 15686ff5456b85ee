/*
 * Button of the recording-complete alert: passes status "20" and true to the video activity's
 * uploadRecordStatus.
 */
package com.belvetro.taximage;

import android.view.View;

//录制停止
class StopRecordClickListener  implements View.OnClickListener{
	final RecordInfoListener listener;

	StopRecordClickListener(RecordInfoListener listenerArg){
		listener=listenerArg;
	}

	@Override
	public void onClick(View v) {
		listener.activity.uploadRecordStatus("20", true);
	}
}
