/*
 * Dismiss-only button for the server's reason message after publishing, leaving NoticeRelease
 * open.
 */
package com.belvetro;

import android.view.View;

class PublishResultCancelClick implements View.OnClickListener {
    final PublishResultCallback owner;

    PublishResultCancelClick(PublishResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.owner.canclebuttonAlert();
    }
}
