/*
 * Forwards the action button's click to processReservation on the detail activity and holds
 * nothing but that activity.
 */
package com.belvetro.service;

import android.view.View;

/** 操作按钮监听器 */
class ServiceDetailActionListener implements View.OnClickListener {
    final Activity_Service_detail detail;

    ServiceDetailActionListener(Activity_Service_detail detail) { this.detail = detail; }

    @Override
    public void onClick(View v) {
        detail.processReservation();
    }
}
