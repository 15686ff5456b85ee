/*
 * Derives a two-digit monthValue from the month spinner's selected text, then shows a save
 * confirmation whose Yes button calls submitUpdate with "1".
 */
package com.belvetro.leave;

import android.view.View;

import com.belvetro.utils.NormalDialogBuilder;

class UpdateRwXqSaveClick implements View.OnClickListener {
    final UpdateRwXqActivity activity;

    UpdateRwXqSaveClick(UpdateRwXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A selection containing 月 loses its last character, so "3月" becomes "3". Other selections
        // are used as they are.
        if (this.activity.monthSpinner.getSelectedItem().toString().indexOf("月") > -1) {
            this.activity.monthValue = (new StringBuilder(String.valueOf(this.activity.monthSpinner.getSelectedItem().toString().substring(0, this.activity.monthSpinner.getSelectedItem().toString().length() - 1)))).toString();
        } else {
            this.activity.monthValue = this.activity.monthSpinner.getSelectedItem().toString();
        }

        // Values below 10 are parsed again and padded, so both "3" and "03" become "03".
        // Non-numeric text throws NumberFormatException.
        if (Integer.parseInt(this.activity.monthValue) < 10) {
            this.activity.monthValue = "0" + Integer.parseInt(this.activity.monthValue);
        }

        NormalDialogBuilder builder = new NormalDialogBuilder(this.activity);
        builder.setMessage("您是否要对该条记录进行保存？");
        builder.setTitle("温馨提示");
        builder.setPositiveButton("是", new SaveYesListener(this));
        builder.setNegativeButton("否", new SaveNoListener(this));
        builder.create().show();
    }
}
