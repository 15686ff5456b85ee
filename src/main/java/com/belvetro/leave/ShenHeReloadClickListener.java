/*
 * Click handler whose only effect is closing the review activity's confirm dialog through
 * dismissConfirmDialog.
 */
package com.belvetro.leave;

import android.view.View;

class ShenHeReloadClickListener implements View.OnClickListener {
    final KaoHeShenBianShenHeActivity activity;

    ShenHeReloadClickListener(KaoHeShenBianShenHeActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.dismissConfirmDialog();
    }
}
