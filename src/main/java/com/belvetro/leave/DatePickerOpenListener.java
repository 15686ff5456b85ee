package com.belvetro.leave;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import java.util.Calendar;

class DatePickerOpenListener implements View.OnClickListener {
    final KaoHeShenBianShenHeActivity activity;

    DatePickerOpenListener(KaoHeShenBianShenHeActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // A cancel of an earlier dialog that got no onDateSet must not blank this dialog's date.
        this.activity.tabIndex = 0;
        this.activity.pendingListener = new ShenHeDatePickerDialog(this.activity, this.activity.activity, new DatePickerDateSetListener(this), this.activity.calendar.get(Calendar.YEAR), this.activity.calendar.get(Calendar.MONTH), this.activity.calendar.get(Calendar.DAY_OF_MONTH));
        this.activity.pendingListener.setButton(-2, "取消", new DatePickerCancelListener(this));
        this.activity.pendingListener.show();
        DatePicker dp = this.activity.findDatePicker((ViewGroup) this.activity.pendingListener.getWindow().getDecorView());
        if (dp != null) {
            // hide the day field, whose position in the picker layout depends on the SDK version
            int sdk = KaoHeShenBianShenHeActivity.getSdkVersion();
            if (sdk < Build.VERSION_CODES.HONEYCOMB) {
                ((ViewGroup) dp.getChildAt(0)).getChildAt(2).setVisibility(View.GONE);
            } else if (sdk > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                ((ViewGroup) ((ViewGroup) dp.getChildAt(0)).getChildAt(0)).getChildAt(2).setVisibility(View.GONE);
            }
        }
    }
}
