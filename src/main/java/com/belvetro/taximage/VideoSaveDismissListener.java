/*
 * Closes the video activity after a successful save, using the platform fade-in and fade-out
 * animations for the transition.
 */
package com.belvetro.taximage;

import android.view.View;

class VideoSaveDismissListener implements View.OnClickListener {
	final VideoSaveCallback callback;

	VideoSaveDismissListener(VideoSaveCallback callback) {
		this.callback = callback;
	}
	@Override
	public void onClick(View v) {
		callback.activity.finish();
		callback.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}
}
