/*
 * Click handler for the button of the "no reservations" alert: it dismisses the alert, then closes
 * the list screen.
 */
package com.belvetro.service;

import android.view.View;

class AlertDismissListener implements View.OnClickListener {
    final ServiceListQueryCallback parent;

    AlertDismissListener(ServiceListQueryCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.list.canclebuttonAlert();
        parent.list.finish();
    }
}
