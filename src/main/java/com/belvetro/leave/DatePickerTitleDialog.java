/*
 * A date picker dialog that keeps the title on the activity's tree adapter holder in step with the
 * picked date.
 */
package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * 日期变化时更新标题的DatePickerDialog类
 */
class DatePickerTitleDialog extends DatePickerDialog {
    AddTsGzrwActivity activity;

    protected DatePickerTitleDialog(AddTsGzrwActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        super.onDateChanged(view, year, monthOfYear, dayOfMonth);
        // monthOfYear counts from zero, so March 5 arrives as 2 and 5 and is shown as "3月5日".
        activity.treeAdapterHolder.setTitle((monthOfYear + 1) + "月" + dayOfMonth + "日");
    }
}
