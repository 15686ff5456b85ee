/*
 * Click handler for the no-records alert of the queue search; it closes the button alert on the
 * callback's main screen.
 */
package com.belvetro;

import android.view.View;

class DismissAlertListener implements View.OnClickListener {
    final QueuingSearchCallback callback;

    DismissAlertListener(QueuingSearchCallback callback) {
        this.callback = callback;
    }

    public void onClick(View v) {
        callback.main.canclebuttonAlert();
    }
}
