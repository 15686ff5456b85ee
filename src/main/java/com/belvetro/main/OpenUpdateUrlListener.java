/*
 * Confirm button of the forced-upgrade prompt: it reads the url value from the version-check reply
 * captured at construction and opens it with an ACTION_VIEW intent.
 */
package com.belvetro.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selvotix.utils.ResponseParser;

class OpenUpdateUrlListener implements View.OnClickListener {

    final VersionCheckCallback owner;

    OpenUpdateUrlListener(VersionCheckCallback VersionCheckCallback, String result1) {
        this.owner = VersionCheckCallback;
        this.mresult1 = result1;
    
    }
    
    private final String mresult1;

    @Override
    public void onClick(View v) {
        // The alert is not dismissed here, so the prompt stays up after the link opens.
        String urlString = ResponseParser.getValue("url", mresult1);
        Uri uri = Uri.parse(urlString);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        owner.owner.startActivity(it);
    }
}
