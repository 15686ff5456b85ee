package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * Writes the picked date into timeText as year-MM-dd and loads unfinished records for it once per
 * dialog.
 */
class WriteDateSetListener implements DatePickerDialog.OnDateSetListener {
    //To fix the "Double Fire" Bug we start the TimeDatePicker is a very strange And Simple way.  
    final WriteDatePickClickListener owner;
    /**
     * False until the first onDateSet on this listener, true after it.
     */
    boolean alreadyMotheFucking;
    WriteDateSetListener(WriteDatePickClickListener owner){
        this.owner = owner;
        alreadyMotheFucking = false;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear,
                          int dayOfMonth) {
        if(owner.activity.timeText.getText().toString()!="")
        {
            // monthOfYear is zero-based, and a month or day below 10 gets a leading zero:
            // monthOfYear 2 with day 7 gives "-03-07".
            if(monthOfYear+1<10)
            {
                if(dayOfMonth<10)
                {
                    owner.activity.timeText.setText(year+"-0"+(monthOfYear+1)+"-0"+dayOfMonth);
                }
                else
                {
                    owner.activity.timeText.setText(year+"-0"+(monthOfYear+1)+"-"+dayOfMonth);
                }
            }
            else
            {
                if(dayOfMonth<10)
                {
                    owner.activity.timeText.setText(year+"-"+(monthOfYear+1)+"-0"+dayOfMonth);
                }
                else
                {
                    owner.activity.timeText.setText(year+"-"+(monthOfYear+1)+"-"+dayOfMonth);
                }
            }
        }
        else
        {
            if(monthOfYear+1<10)
            {
                if(dayOfMonth<10)
                {
                    owner.activity.timeText.setText(year+"-0"+(monthOfYear+1)+"-0"+dayOfMonth);
                }
                else
                {
                    owner.activity.timeText.setText(year+"-0"+(monthOfYear+1)+"-"+dayOfMonth);
                }
            }
            else
            {
                if(dayOfMonth<10)
                {
                    owner.activity.timeText.setText(year+"-"+(monthOfYear+1)+"-0"+dayOfMonth);
                }
                else
                {
                    owner.activity.timeText.setText(year+"-"+(monthOfYear+1)+"-"+dayOfMonth);
                }
            }
        }

        //When Logic flows to Here for first Time, Set alreadyMotheFucking to true.
        //When Logic comes to here the second time in the function pop's the Else and returns without any operations.
        if(!alreadyMotheFucking){
            // Reads back the text just written, so the lookup uses the padded form.
            owner.activity.loadUnfinishedRecord(owner.activity.timeText.getText().toString());
            // Later calls on this listener still rewrite timeText but skip the reload.
            alreadyMotheFucking = true;
        }
    }
}
