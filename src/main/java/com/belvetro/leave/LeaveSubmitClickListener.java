/*
 * Reads the start date, the half-day choice, the default approver and the day count from the leave
 * form, and passes them to loadEndDate.
 */
package com.belvetro.leave;

import android.view.View;

class LeaveSubmitClickListener implements View.OnClickListener {
    final AddQingJiaActivity activity;

    LeaveSubmitClickListener(AddQingJiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String halfDay = "AM";
        // Spinner position 1 means PM; every other position, including 0, sends AM.
        if (this.activity.startTimeSpinner.getSelectedItemPosition() == 1) {
            halfDay = "PM";
        }

        this.activity.loadEndDate(this.activity.startDateView.getText().toString().trim(), halfDay, this.activity.defaultApprover, this.activity.daysView.getText().toString().trim());
    }
}
