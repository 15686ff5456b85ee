/*
 * Closes the owning ZcsdActivity1 by calling finish on any click of its view.
 */
package com.belvetro.policynews;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final ZcsdActivity1 activity;

    CloseClickListener(ZcsdActivity1 zcsdactivity1) {
        this.activity = zcsdactivity1;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
