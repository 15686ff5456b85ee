package com.belvetro.leave;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class SameViewWebClient extends WebViewClient
{
    final grcczh_xq_Activity_HP activity;

    SameViewWebClient( grcczh_xq_Activity_HP paramGrcczh_xq_Activity_HP)
    {
      this.activity = paramGrcczh_xq_Activity_HP;
    }

    /**
     * Every link is loaded inside this same WebView rather than handed to an external browser.
     */
    public boolean shouldOverrideUrlLoading(WebView paramWebView, String paramString)
    {
      return false;
    }
  }
