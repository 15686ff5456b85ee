/*
 * Click handler that only dismisses the service's dialog and starts no request itself.
 */
package com.belvetro;

import android.view.View;

class BdsjxxConnectClickListener implements View.OnClickListener {
    private final BDSJXXService service;

    BdsjxxConnectClickListener(BDSJXXService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        this.service.dismissDialog();
    }
}
