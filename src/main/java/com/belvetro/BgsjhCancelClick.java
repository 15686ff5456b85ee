/*
 * Cancel-button handler for an alert raised by LoginResponseCallback; tapping it only dismisses
 * that alert and leaves the login activity open.
 */
package com.belvetro;

import android.view.View;

class BgsjhCancelClick implements View.OnClickListener {
    final LoginResponseCallback owner;

    BgsjhCancelClick(LoginResponseCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.canclebuttonAlert();
    }
}
