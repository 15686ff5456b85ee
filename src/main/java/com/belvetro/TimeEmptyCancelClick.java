/*
 * Dismiss-only button for the missing notice-time message, returning the user to the notice form.
 */
package com.belvetro;

import android.view.View;

class TimeEmptyCancelClick implements View.OnClickListener {
    final PublishNoticeClick owner;

    TimeEmptyCancelClick(PublishNoticeClick owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.owner.canclebuttonAlert();
    }
}
