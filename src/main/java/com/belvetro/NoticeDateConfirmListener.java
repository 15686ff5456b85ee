/*
 * Reads the start and end time inputs of Activity_Notice_Date. Only when checkDate accepts the
 * pair does it open Activity_Notice, passing them as the "starttime" and "endtime" extras.
 */
package com.belvetro;

import android.content.Intent;
import android.view.View;

class NoticeDateConfirmListener implements View.OnClickListener {
    final Activity_Notice_Date activity;

    NoticeDateConfirmListener(Activity_Notice_Date activity) {
        this.activity = activity;
    }

    @Override// 跳转
    public void onClick(View v) {
        String time1 = activity.beginTimeInput.getText().toString();
        String time2 = activity.endTimeInput.getText().toString();
        // The third argument is the message text handed to checkDate; a false result leaves the
        // user on this screen.
        if (activity.checkDate(time1, time2, "截止时间要大于起始时间！")) {
            Intent intent = new Intent();
            intent.putExtra("starttime", time1);
            intent.putExtra("endtime", time2);
            intent.setClass(activity, Activity_Notice.class);
            activity.startActivity(intent);
        }
    }
}
