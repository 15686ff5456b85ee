/*
 * Opens a date picker set to today's date when a touch on the field is released, and lets
 * DatePickerDateSetListener write the chosen date back into the field.
 */
package com.belvetro;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

class DatePickerTouchListener implements View.OnTouchListener {
    private final BaseActivity activity;
    private final Context context;
    private final EditText dateField;

    DatePickerTouchListener(BaseActivity activity, Context context, EditText dateField) {
        this.activity = activity;
        this.context = context;
        this.dateField = dateField;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // Today's year, zero-based month and day seed the dialog. The month is passed on
                // unchanged because the dialog uses the same zero base.
                Calendar calendar = Calendar.getInstance(Locale.CHINA);
                Date date = new Date();
                calendar.setTime(date);
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int monthday = calendar.get(Calendar.DAY_OF_MONTH);

                new DatePickerDialog(context, new DatePickerDateSetListener(this,
                        dateField), year, month, monthday).show();
                break;
            default:
                break;
        }
        // Returns true for every event, so the touch is consumed and the field's own touch
        // handling does not run.
        return true;
    }
}
