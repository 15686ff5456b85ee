/*
 * Chrome client for Nsrxt_Zxxx_video_WebActivity's web view. It shows JavaScript alerts as native
 * dialogs and closes the activity's waiting dialog once the page reports full progress.
 */
package com.belvetro.policynews;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class VideoWebChromeClient extends WebChromeClient {
    final Nsrxt_Zxxx_video_WebActivity activity;

    VideoWebChromeClient(Nsrxt_Zxxx_video_WebActivity activity) {
        this.activity = activity;
    }

    // 在js中调用alert函数，产生的对话框
    @Override
    public boolean onJsAlert(WebView view, String url, String message,
                             JsResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("提示：").setMessage(message)
                .setPositiveButton("ok", new JsConfirmListener(this, result));

        // The dialog cannot be cancelled, so the only way out is the button, which confirms the
        // JsResult. Returning true tells the web view that the alert was handled here.
        builder.setCancelable(false);
        builder.create();
        builder.show();
        return true;
    }

    // 网页加载完成后关闭等待对话框
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (newProgress == 100) {
            activity.cancleCommonDialog();
        }
    }
}
