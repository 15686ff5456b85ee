/*
 * Click handler that closes the appeal list screen by calling finish on the activity it holds.
 */
package com.belvetro.leave;

import android.view.View;

class FinishActivityListener implements View.OnClickListener {
    final KaoHeShenBianActivity activity;

    FinishActivityListener(KaoHeShenBianActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.finish();
    }
}
