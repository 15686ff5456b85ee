/*
 * Cancel button of the month picker: it clears the month text and sets tabIndex to 1, so that
 * DatePickerDateSetListener blanks any date reported afterwards.
 */
package com.belvetro.leave;

import android.content.DialogInterface;

class DatePickerCancelListener implements DialogInterface.OnClickListener {
    final DatePickerOpenListener owner;

    DatePickerCancelListener(DatePickerOpenListener owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface arg0, int arg1) {
        this.owner.activity.timeView.setText("");
        this.owner.activity.tabIndex = 1;
        arg0.dismiss();
    }
}
