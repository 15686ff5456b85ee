/*
 * Returning false from shouldOverrideUrlLoading keeps each link the page follows loading inside
 * the same WebView instead of handing it elsewhere.
 */
package com.belvetro.leave;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class SameViewWebClient extends WebViewClient
{
    final grcczh_xq_Activity_HP activity;

    SameViewWebClient( grcczh_xq_Activity_HP activity)
    {
      this.activity = activity;
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
      return false;
    }
  }
