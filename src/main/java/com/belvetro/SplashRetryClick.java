/*
 * Retry button on a splash alert; it starts checkNewVersion again without dismissing the alert
 * here.
 */
package com.belvetro;

import android.view.View;

/** Re-runs the version check. */
class SplashRetryClick implements View.OnClickListener {
    final Splash owner;

    SplashRetryClick(Splash owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.checkNewVersion();
    }
}
