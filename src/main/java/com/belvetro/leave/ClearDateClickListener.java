/*
 * Negative button of the month picker: blanks the date field and sets lastIndex to 1, so a later
 * onDateSet blanks it again, then dismisses.
 */
package com.belvetro.leave;

import android.content.DialogInterface;

class ClearDateClickListener implements android.content.DialogInterface.OnClickListener {
    final DatePickerShowListener owner;

    ClearDateClickListener(DatePickerShowListener dateclicklistener) {
        owner = dateclicklistener;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
        owner.activity.timeInput.setText("");
        owner.activity.lastIndex = 1;
        dialoginterface.dismiss();
    }
}
