/*
 * Bound as the cancel button of an alert from LoginResponseCallback; tapping it leaves the login
 * activity open and unchanged.
 */
package com.belvetro;

import android.view.View;

/** Dismisses the alert. */
class BgsjxxCancelClick implements View.OnClickListener {
    final LoginResponseCallback owner;

    BgsjxxCancelClick(LoginResponseCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.canclebuttonAlert();
    }
}
