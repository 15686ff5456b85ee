/*
 * Click listener that finishes the Nsrxt_kcxx_ckpj_Activity it holds, closing that screen.
 */
package com.belvetro.policynews;

import android.view.View;

class CkpjFinishClickListener implements View.OnClickListener {
    final Nsrxt_kcxx_ckpj_Activity activity;

    CkpjFinishClickListener(Nsrxt_kcxx_ckpj_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
