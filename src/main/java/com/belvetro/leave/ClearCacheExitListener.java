/*
 * Blanks the activity's WebView, clears its cache including disk files, drops its drawing cache,
 * then finishes the activity when the attached view is clicked.
 */
package com.belvetro.leave;

import android.view.View;

class ClearCacheExitListener implements View.OnClickListener
{
    final grcczh_xq_Activity_HP activity;

    ClearCacheExitListener( grcczh_xq_Activity_HP activity)
    {
      this.activity = activity;
    }

    public void onClick(View v)
    {
      this.activity.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
      this.activity.webView.clearCache(true);
      this.activity.webView.destroyDrawingCache();
      this.activity.finish();
    }
  }
