/*
 * Dismiss-only button for the missing end-date message, returning the user to the notice form.
 */
package com.belvetro;

import android.view.View;

class EndDateEmptyCancelClick implements View.OnClickListener {
    final PublishNoticeClick owner;

    EndDateEmptyCancelClick(PublishNoticeClick owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.owner.canclebuttonAlert();
    }
}
