package com.belvetro.leave;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebAlertChromeClient extends WebChromeClient
{
    final grcczh_xq_Activity_HP activity;

    WebAlertChromeClient( grcczh_xq_Activity_HP paramGrcczh_xq_Activity_HP)
    {
      this.activity = paramGrcczh_xq_Activity_HP;
    }

    /**
     * Returning true means this client handles the alert, and the page waits until the JsResult is
     * confirmed.
     */
    public boolean onJsAlert(WebView paramWebView, String paramString1, String paramString2, JsResult paramJsResult)
    {
      AlertDialog.Builder localBuilder = new AlertDialog.Builder(this.activity).setTitle("提示：").setMessage(paramString2).setPositiveButton("ok", new JsAlertOkListener(this, paramJsResult));
      // Not cancelable, so OK is the only way out, and OK always confirms the result.
      localBuilder.setCancelable(false);
      localBuilder.create();
      localBuilder.show();
      return true;
    }

    public void onProgressChanged(WebView paramWebView, int paramInt)
    {
      super.onProgressChanged(paramWebView, paramInt);
      // The loading dialog is dismissed only when progress reaches 100.
      if (paramInt == 100)
        this.activity.cancleCommonDialog();
    }
  }
