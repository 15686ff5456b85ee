/*
 * Button for the alert that DeleteNoticeCallback shows. Every tap dismisses the alert and ends the
 * login activity.
 */
package com.belvetro;

import android.view.View;

/** Result dialog button: on success also calls saveLoginState before finishing. */
class DeleteConfirmClick implements View.OnClickListener {
    private final boolean refreshOnClose;
    final DeleteNoticeCallback owner;

    DeleteConfirmClick(DeleteNoticeCallback owner, boolean refreshOnClose) {
        this.owner = owner;
        this.refreshOnClose = refreshOnClose;
    }

    @Override
    public void onClick(View v) {
        owner.owner.canclebuttonAlert();
        // The flag comes from the server's opres value, so only a true outcome saves the login
        // state before finishing.
        if (refreshOnClose) {
            owner.owner.saveLoginState();
            owner.owner.finish();
        } else {
            owner.owner.finish();
        }
    }
}
