/*
 * Finishes the picture-showing activity it was built with, without setting any result.
 */
package com.belvetro.taximage;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final TaxImage_ShowPictrue activity;

    BackClickListener(TaxImage_ShowPictrue activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
