/*
 * Dismiss-only button for the start-after-end message, returning the user to the notice form.
 */
package com.belvetro;

import android.view.View;

class DateOrderCancelClick implements View.OnClickListener {
    final PublishNoticeClick owner;

    DateOrderCancelClick(PublishNoticeClick owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.owner.canclebuttonAlert();
    }
}
