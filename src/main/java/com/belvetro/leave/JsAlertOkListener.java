/*
 * Dialog button handler that confirms the pending JsResult, which lets the page's JavaScript
 * alert() call return so the script can continue.
 */
package com.belvetro.leave;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsAlertOkListener
  implements DialogInterface.OnClickListener
{
  final WebAlertChromeClient chromeClient;
  private final JsResult result;

  JsAlertOkListener(WebAlertChromeClient chromeClient, JsResult result)
  {
    this.chromeClient = chromeClient;
    this.result = result;
  }

  public void onClick(DialogInterface dialog, int which)
  {
    this.result.confirm();
  }
}
