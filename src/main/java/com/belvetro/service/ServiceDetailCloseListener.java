/*
 * Back button handler: it sets result code 100 for the caller, then finishes the detail screen.
 */
package com.belvetro.service;

import android.view.View;

/** 返回按钮监听器 */
class ServiceDetailCloseListener implements View.OnClickListener {
    final Activity_Service_detail detail;

    ServiceDetailCloseListener(Activity_Service_detail detail) { this.detail = detail; }

    @Override
    public void onClick(View v) {
        detail.setResult(100);
        detail.finish();
    }
}
