/*
 * Click listener that finishes the Nsrxt_Zxxx_video_WebActivity it holds, closing the video page
 * screen.
 */
package com.belvetro.policynews;

import android.view.View;

class VideoFinishClickListener implements View.OnClickListener {
    final Nsrxt_Zxxx_video_WebActivity activity;

    VideoFinishClickListener(Nsrxt_Zxxx_video_WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
