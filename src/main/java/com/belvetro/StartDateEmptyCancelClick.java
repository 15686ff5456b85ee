/*
 * Dismiss-only button for the missing start-date message, returning the user to the notice form.
 */
package com.belvetro;

import android.view.View;

class StartDateEmptyCancelClick implements View.OnClickListener {
    final PublishNoticeClick owner;

    StartDateEmptyCancelClick(PublishNoticeClick owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.owner.canclebuttonAlert();
    }
}
