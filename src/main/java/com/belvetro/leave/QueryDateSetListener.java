/*
 * Handles the chosen query date. It formats the date as year-month-day and passes it to
 * confirmUnfinishedRecord at most once per listener.
 */
package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

class QueryDateSetListener implements DatePickerDialog.OnDateSetListener {
    final QueryDatePickClickListener owner;
    boolean alreadyMotheFucking;
    QueryDateSetListener(QueryDatePickClickListener owner){
        this.owner = owner;
        alreadyMotheFucking = false;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear,
                          int dayOfMonth) {
        // The month is zero-based and nothing is zero-padded: month 0, day 7 gives "<year>-1-7".
        String time=year+"-"+(monthOfYear+1)+"-"+dayOfMonth;
        // A later onDateSet on the same listener is only logged, so the record check runs once.
        if(!alreadyMotheFucking) {
            owner.activity.confirmUnfinishedRecord(time);
            alreadyMotheFucking = true;
        }
        else {
            Log.i("PEW PEW","Double fire occured. Silently-ish returning");
        }
    }
}
