/*
 * Forwards the click to the booking activity's submitReservation; the listener keeps no state of
 * its own.
 */
package com.belvetro.service;

import android.view.View;

// 提交新预约的点击监听器
class NewServiceClickListener implements View.OnClickListener {
    final Activity_NewService service;

    NewServiceClickListener(Activity_NewService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        service.submitReservation();
    }
}
