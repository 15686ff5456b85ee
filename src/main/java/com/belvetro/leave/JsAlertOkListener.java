package com.belvetro.leave;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsAlertOkListener
  implements DialogInterface.OnClickListener
{
  final WebAlertChromeClient chromeClient;
  private final JsResult result;

  JsAlertOkListener(WebAlertChromeClient paramWebAlertChromeClient, JsResult paramJsResult)
  {
    this.chromeClient = paramWebAlertChromeClient;
    this.result = paramJsResult;
  }

  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // Confirming is required, because a JsResult left unanswered keeps the page's alert call
    // waiting.
    this.result.confirm();
  }
}
