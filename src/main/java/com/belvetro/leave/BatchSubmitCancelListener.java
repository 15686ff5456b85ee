/*
 * Cancel handler for the batch-appeal confirmation: it only closes the alert through the
 * activity's canclebuttonAlert, and the checked rows stay as they are.
 */
package com.belvetro.leave;

import android.view.View;

class BatchSubmitCancelListener implements View.OnClickListener {
    final BatchSubmitClickListener owner;

    BatchSubmitCancelListener(BatchSubmitClickListener owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        this.owner.activity.canclebuttonAlert();
    }
}
