/*
 * Click handler that closes the owning activity's button alert through canclebuttonAlert, with no
 * other side effect.
 */
package com.belvetro.main;

import android.view.View;

class CancelDialogListener implements View.OnClickListener {

    final MainActivity_V3 owner;

    CancelDialogListener(MainActivity_V3 MainActivity_V3) {
        this.owner = MainActivity_V3;
    
    }

    @Override
    public void onClick(View v) {
        owner.canclebuttonAlert();
    }
}
