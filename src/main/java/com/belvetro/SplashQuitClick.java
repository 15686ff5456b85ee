package com.belvetro;

import android.view.View;

import com.selvotix.utils.AppConfig;

/**
 * Clears the AppConfig flag, closes the splash and exits the process.
 */
class SplashQuitClick implements View.OnClickListener {
    final Splash owner;

    SplashQuitClick(Splash owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The flag is cleared before finish(). System.exit(0) then ends the whole process.
        AppConfig.isRunning = false;
        owner.finish();
        System.exit(0);
    }
}
