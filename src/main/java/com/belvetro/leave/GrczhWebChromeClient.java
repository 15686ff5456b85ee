/*
 * Chrome client for grcczh_xq_Activity's web view that shows page alerts as native dialogs and
 * calls the activity's cancleCommonDialog at full progress.
 */
package com.belvetro.leave;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class GrczhWebChromeClient extends WebChromeClient {
    final grcczh_xq_Activity activity;

    GrczhWebChromeClient(grcczh_xq_Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle("提示：").setMessage(message).setPositiveButton("ok", new GrczhJsAlertListener(this, result));
        // The dialog is not cancelable, so its ok button, which confirms the JsResult, is the only
        // way to close it and let the page's script continue.
        builder.setCancelable(false);
        builder.create();
        builder.show();
        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        super.onProgressChanged(view, progress);
        if (progress == 100) {
            activity.cancleCommonDialog();
        }
    }
}
