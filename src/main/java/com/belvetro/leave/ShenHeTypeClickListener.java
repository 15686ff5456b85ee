/*
 * Click handler that calls the review activity's confirmAudit directly with an empty opinion and
 * the code "1", without any opinion dialog.
 */
package com.belvetro.leave;

import android.view.View;

class ShenHeTypeClickListener implements View.OnClickListener {
    final KaoHeShenBianShenHeActivity activity;

    ShenHeTypeClickListener(KaoHeShenBianShenHeActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.confirmAudit("", "1");
    }
}
