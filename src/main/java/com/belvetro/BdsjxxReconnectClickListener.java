/*
 * Click handler that only dismisses the service's dialog, the same action as the connect listener.
 */
package com.belvetro;

import android.view.View;

class BdsjxxReconnectClickListener implements View.OnClickListener {
    private final BDSJXXService service;

    BdsjxxReconnectClickListener(BDSJXXService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        this.service.dismissDialog();
    }
}
