/*
 * Closes the Dialog activity it was built with when its view is clicked.
 */
package com.belvetro.service;

import android.view.View;

class DialogCloseListener implements View.OnClickListener {
    final Dialog dialog;

    DialogCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.finish();

    }
}
