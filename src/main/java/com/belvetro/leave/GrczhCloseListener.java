/*
 * Close-button handler for grcczh_xq_Activity that blanks the web view, clears its cache including
 * disk files, drops the drawing cache and then finishes the activity.
 */
package com.belvetro.leave;

import android.view.View;

class GrczhCloseListener implements View.OnClickListener {
    final grcczh_xq_Activity activity;

    GrczhCloseListener(grcczh_xq_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        activity.webView.clearCache(true);
        activity.webView.destroyDrawingCache();
        activity.finish();
    }
}
