/*
 * Opens the video page for a tapped row of Nsrxt_Zxxx. It builds a video.jsp URL from the row's
 * WJMC value and starts Nsrxt_Zxxx_video_WebActivity with that URL as the video_url extra.
 */
package com.belvetro.policynews;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welrozo.R;

class ZxxxItemClickListener implements AdapterView.OnItemClickListener {
    final Nsrxt_Zxxx owner;

    ZxxxItemClickListener(Nsrxt_Zxxx owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                            long arg3) {
        try {

            String url = "http://203.0.113.10:8080/ydsw_webservice/video/"
                    + "video.jsp?v="
                    + owner.records.get(arg2).get("WJMC").toString();
            Intent intent = new Intent();
            intent.putExtra("video_url", url);
            intent.setClass(owner.context, Nsrxt_Zxxx_video_WebActivity.class);
            owner.startActivity(intent);
        } catch (Exception e) {

        }
        // Placed outside the try, so the transition is applied whether or not the launch
        // succeeded.
        owner.overridePendingTransition(R.anim.in_from_right,
                R.anim.out_to_left);
    }
}
