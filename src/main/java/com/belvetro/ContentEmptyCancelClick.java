/*
 * Dismiss-only button for the empty-content message, returning the user to the still-filled notice
 * form.
 */
package com.belvetro;

import android.view.View;

class ContentEmptyCancelClick implements View.OnClickListener {
    final PublishNoticeClick owner;

    ContentEmptyCancelClick(PublishNoticeClick owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.owner.canclebuttonAlert();
    }
}
