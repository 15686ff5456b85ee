/*
 * Shows page JavaScript alerts as native dialogs, and closes the activity's common loading dialog
 * once a page reports full progress.
 */
package com.belvetro.leave;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebAlertChromeClient extends WebChromeClient
{
    final grcczh_xq_Activity_HP activity;

    WebAlertChromeClient( grcczh_xq_Activity_HP activity)
    {
      this.activity = activity;
    }

    public boolean onJsAlert(WebView view, String url, String message, JsResult result)
    {
      AlertDialog.Builder builder = new AlertDialog.Builder(this.activity).setTitle("提示：").setMessage(message).setPositiveButton("ok", new JsAlertOkListener(this, result));
      // Not cancelable, so the button is the only way out, and its listener confirms the JsResult;
      // returning true tells the WebView this alert is handled here.
      builder.setCancelable(false);
      builder.create();
      builder.show();
      return true;
    }

    public void onProgressChanged(WebView view, int newProgress)
    {
      super.onProgressChanged(view, newProgress);
      if (newProgress == 100)
        this.activity.cancleCommonDialog();
    }
  }
