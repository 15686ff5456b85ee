/*
 * Click listener that hands each tap to TaxCategoryActivity's submitTaxTasks method and keeps no
 * state of its own.
 */
package com.belvetro;

import android.view.View;

/** 点击后提交。 */
class TaxCategoryClickListener implements View.OnClickListener {
    final TaxCategoryActivity activity;

    TaxCategoryClickListener(TaxCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitTaxTasks();
    }
}
