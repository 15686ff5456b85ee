/*
 * Click handler that checks the activity's date range and, if it passes, sends the trimmed dates,
 * their half-day markers and the default approver to calcLeaveDays.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.Toast;

class AddQingJiaSubmitListener implements View.OnClickListener {
    final AddQingJiaActivity activity;

    AddQingJiaSubmitListener(AddQingJiaActivity owner) {
        this.activity = owner;
    }

    @Override
    public void onClick(View v) {
        int compareDates = activity.compareDates(activity.startDateView.getText().toString(), activity.endDateView.getText().toString());
        if (compareDates < 0) {
            Toast.makeText(activity.context, "开始时间不能大于结束时间！", Toast.LENGTH_SHORT).show();
            return;
        }

        // Spinner position 1 maps to PM; any other position, including none selected, maps to AM.
        String startTime = activity.startTimeSpinner.getSelectedItemPosition() == 1 ? "PM" : "AM";
        String endTime = activity.endTimeSpinner.getSelectedItemPosition() == 1 ? "PM" : "AM";
        activity.calcLeaveDays(activity.startDateView.getText().toString().trim(), startTime, activity.endDateView.getText().toString().trim(), endTime, activity.defaultApprover);
    }
}
