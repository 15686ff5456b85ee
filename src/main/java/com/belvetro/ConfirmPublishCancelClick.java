/*
 * Cancel button of the "confirm submit" prompt; it only dismisses the alert, so the form stays
 * open for edits.
 */
package com.belvetro;

import android.view.View;

class ConfirmPublishCancelClick implements View.OnClickListener {
    final PublishNoticeClick owner;

    ConfirmPublishCancelClick(PublishNoticeClick owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.owner.canclebuttonAlert();
    }
}
