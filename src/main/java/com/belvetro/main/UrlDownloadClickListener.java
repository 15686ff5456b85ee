/*
 * Click handler that clears the AppConfig update flag and parses the ip field out of the stored
 * response. It starts DownloadClientActivity with that ip and the stored url as extras, then
 * dismisses the alert.
 */
package com.belvetro.main;

import android.content.Intent;
import android.view.View;

import com.belvetro.downloadapk.DownloadClientActivity;
import com.selvotix.utils.AppConfig;
import com.selvotix.utils.ResponseParser;

class UrlDownloadClickListener implements View.OnClickListener {

    final VersionCheckCallback2 outer;

    private final String ip;
    /**
     * Download address passed to DownloadClientActivity unchanged as the url extra, unlike ip,
     * which is parsed at click time.
     */
    private final String url;

    UrlDownloadClickListener(VersionCheckCallback2 outer, String ip, String url) {
        this.outer = outer;
        this.ip = ip;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        AppConfig.updateInProgress = false;
        String serverIpAddress = ResponseParser.getValue("ip", ip);
        Intent intent = new Intent();
        intent.putExtra("ip", serverIpAddress);
        intent.putExtra("url", url);
        intent.setClass(outer.activity.context, DownloadClientActivity.class);
        outer.activity.startActivity(intent);
        outer.activity.canclebuttonAlert();
    }
}
