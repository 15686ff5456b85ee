/*
 * Dismiss-only button for the missing title message, returning the user to the notice form.
 */
package com.belvetro;

import android.view.View;

class TitleEmptyCancelClick implements View.OnClickListener {
    final PublishNoticeClick owner;

    TitleEmptyCancelClick(PublishNoticeClick owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.owner.canclebuttonAlert();
    }
}
