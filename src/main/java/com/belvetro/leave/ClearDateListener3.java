/*
 * Negative-button handler of the month picker: it blanks timeEdit and sets clearFlag to 1, which
 * DateSetListener2 checks so that a date set during the cancel is blanked too.
 */
package com.belvetro.leave;

import android.content.DialogInterface;

 class ClearDateListener3 implements DialogInterface.OnClickListener {

            final DatePickerOpener owner;

            ClearDateListener3(DatePickerOpener owner) {
                super();
                this.owner = owner;
            }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.activity.timeEdit.setText("");
        owner.activity.clearFlag = 1;
        dialog.dismiss();
    }

}
