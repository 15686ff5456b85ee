/*
 * Click handler that runs the service's queryPending at once, the same call the handler makes on
 * each timer message.
 */
package com.belvetro;

import android.view.View;

class BdsjxxRefreshClickListener implements View.OnClickListener {
    private final BDSJXXService service;

    BdsjxxRefreshClickListener(BDSJXXService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        this.service.queryPending();
    }
}
