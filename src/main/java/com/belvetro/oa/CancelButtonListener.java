/*
 * Runs the tax list activity's cancel-alert step and then finishes that activity, in that order.
 */
package com.belvetro.oa;

import android.view.View;

class CancelButtonListener implements View.OnClickListener {
    final ListCallback owner;

    CancelButtonListener(ListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.listfortax.canclebuttonAlert();
        owner.listfortax.finish();
    }
}
