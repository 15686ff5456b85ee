/*
 * Each listener writes at most once, because handled stays true after the first call, and it gives
 * way to a cancel signalled through the activity's clearFlag.
 */
package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * Writes the chosen month into timeEdit as "year-MM".
 */
class DateSetListener2 implements DatePickerDialog.OnDateSetListener {

            /**
             * Set after the first call; any later onDateSet on the same dialog is ignored.
             */
            boolean handled;
            {
                handled = false;
            }
            final DatePickerOpener owner;

            DateSetListener2(DatePickerOpener owner) {
                super();
                this.owner = owner;
            }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        if(!handled) {
            String mytime="";
            // month is zero-based: month 8 gives "09", and month 11 gives "12".
            if(month<9){
                 mytime="0"+(month+1);
            }else{
                mytime=""+(month+1);
            }
            owner.activity.timeEdit.setText(new StringBuilder(String.valueOf(year)).append("-").append(mytime)
                    .toString());
            // When ClearDateListener3 has run, the text just written is blanked and the flag is
            // reset to 0, so a cancel wins over the date.
            if (owner.activity.clearFlag == 1) {
                owner.activity.timeEdit.setText("");
                owner.activity.clearFlag=0;
            }
            handled = true;
        }
    }

}
