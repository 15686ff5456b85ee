package com.belvetro;

import android.view.View;

/** Dismisses the alert and closes the splash. */
class SplashExitClick implements View.OnClickListener {
    final Splash owner;

    SplashExitClick(Splash owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.canclebuttonAlert();
        // Finishes only the splash. Unlike the quit button, it leaves AppConfig.isRunning
        // unchanged.
        owner.finish();
    }
}
