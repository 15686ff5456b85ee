/*
 * Clears the shared logged-in flag and then ends the whole process with System.exit(0), so no code
 * after it runs.
 */
package com.belvetro;

import android.view.View;

import com.selvotix.utils.AppConfig;

class BdsjxxExitClickListener implements View.OnClickListener {
    private final BDSJXXService service;

    BdsjxxExitClickListener(BDSJXXService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        AppConfig.isLoggedIn = false;
        System.exit(0);
    }
}
