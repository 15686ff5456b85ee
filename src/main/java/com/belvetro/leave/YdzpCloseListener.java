/*
 * Click handler that only finishes YdzpActivity; nothing is saved or reset first.
 */
package com.belvetro.leave;

import android.view.View;

class YdzpCloseListener implements View.OnClickListener {
    final YdzpActivity activity;

    YdzpCloseListener(YdzpActivity owner) {
        this.activity = owner;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
