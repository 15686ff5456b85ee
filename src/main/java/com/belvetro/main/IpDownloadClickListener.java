/*
 * Click handler that clears the AppConfig update flag, parses the ip field out of the stored
 * server response with ResponseParser, starts DownloadClientActivity with it as the ip extra, and
 * then dismisses the alert.
 */
package com.belvetro.main;

import android.content.Intent;
import android.view.View;

import com.belvetro.downloadapk.DownloadClientActivity;
import com.selvotix.utils.AppConfig;
import com.selvotix.utils.ResponseParser;

class IpDownloadClickListener implements View.OnClickListener {

    final VersionCheckCallback2 outer;

    /**
     * Raw response text; the ip value is parsed out of it at click time, not at construction.
     */
    private final String ip;

    IpDownloadClickListener(VersionCheckCallback2 outer, String ip) {
        this.outer = outer;
        this.ip = ip;
    }

    @Override
    public void onClick(View v) {
        AppConfig.updateInProgress = false;
        String serverIpAddress = ResponseParser.getValue("ip", ip);
        Intent intent = new Intent();
        intent.putExtra("ip", serverIpAddress);
        intent.setClass(outer.activity.context, DownloadClientActivity.class);
        outer.activity.startActivity(intent);
        outer.activity.canclebuttonAlert();
    }
}
