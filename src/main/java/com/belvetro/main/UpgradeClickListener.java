/*
 * Opens the upgrade link for a required update: the url value parsed from the stored update
 * response is sent with ACTION_VIEW to whichever app handles it. The alert is not dismissed, so it
 * stays on screen afterwards.
 */
package com.belvetro.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selvotix.utils.ResponseParser;

class UpgradeClickListener implements View.OnClickListener {

    final UpdateCheckCallback callback;

    private final String updateData;

    UpgradeClickListener(final UpdateCheckCallback callback, final String updatedata) {
        this.callback = callback;
        updateData = updatedata;
    }

    @Override
    public void onClick(View v) {
        Uri uri = Uri.parse(ResponseParser.getValue("url", updateData));
        Intent intent2 = new Intent("android.intent.action.VIEW", uri);
        callback.activity.startActivity(intent2);
    }
}
