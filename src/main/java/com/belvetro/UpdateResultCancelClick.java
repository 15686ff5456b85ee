/*
 * Dismiss-only button for the reason message after the second publish kind, leaving NoticeRelease
 * open.
 */
package com.belvetro;

import android.view.View;

class UpdateResultCancelClick implements View.OnClickListener {
    final UpdateResultCallback owner;

    UpdateResultCancelClick(UpdateResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.owner.canclebuttonAlert();
    }
}
