/*
 * Dismiss-only button for a splash alert; the splash activity stays open.
 */
package com.belvetro;

import android.view.View;

class SplashCancelClick implements View.OnClickListener {
    final Splash owner;

    SplashCancelClick(Splash owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.canclebuttonAlert();
    }
}
