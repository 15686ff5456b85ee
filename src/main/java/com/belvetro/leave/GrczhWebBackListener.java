/*
 * Back-button handler that steps the activity's web view back one page in its history, and does
 * nothing when there is no earlier page.
 */
package com.belvetro.leave;

import android.view.View;

class GrczhWebBackListener implements View.OnClickListener {
    final grcczh_xq_Activity activity;

    GrczhWebBackListener(grcczh_xq_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.webView.canGoBack()) {
            activity.webView.goBack();
        }
    }
}
