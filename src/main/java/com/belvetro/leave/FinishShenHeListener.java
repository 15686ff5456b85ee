/*
 * Click handler that finishes the screen kept in the review activity's own activity field.
 */
package com.belvetro.leave;

import android.view.View;

class FinishShenHeListener implements View.OnClickListener {
    final KaoHeShenBianShenHeActivity activity;

    FinishShenHeListener(KaoHeShenBianShenHeActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.activity.finish();
    }
}
