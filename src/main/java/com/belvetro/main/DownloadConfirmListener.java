/*
 * When the user accepts an optional update, opens DownloadActivity from the version-check owner's
 * context and then closes the alert, starting the activity before the alert is dismissed.
 */
package com.belvetro.main;

import android.content.Intent;
import android.view.View;

import com.belvetro.DownloadActivity;

class DownloadConfirmListener implements View.OnClickListener {

    final VersionCheckCallback owner;

    DownloadConfirmListener(VersionCheckCallback VersionCheckCallback) {
        this.owner = VersionCheckCallback;
    
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(owner.owner.context, DownloadActivity.class);
        owner.owner.startActivity(intent);
        owner.owner.canclebuttonAlert();
    }
}
