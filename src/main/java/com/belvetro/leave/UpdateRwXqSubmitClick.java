/*
 * Derives a two-digit monthValue from the month spinner's selected text, then shows a submit
 * confirmation whose Yes button calls submitUpdate with "2".
 */
package com.belvetro.leave;

import android.view.View;

import com.belvetro.utils.NormalDialogBuilder;

class UpdateRwXqSubmitClick implements View.OnClickListener {
    final UpdateRwXqActivity activity;

    UpdateRwXqSubmitClick(UpdateRwXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only a selection containing 月 sets monthValue here, by dropping its last character, so
        // "11月" gives "11".
        if (this.activity.monthSpinner.getSelectedItem().toString().indexOf("月") > -1) {
            this.activity.monthValue = (new StringBuilder(String.valueOf(this.activity.monthSpinner.getSelectedItem().toString().substring(0, this.activity.monthSpinner.getSelectedItem().toString().length() - 1)))).toString();
        }

        // Values below 10 are padded after parsing, so "7" becomes "07"; 10 and above pass through
        // unchanged.
        if (Integer.parseInt(this.activity.monthValue) < 10) {
            this.activity.monthValue = "0" + Integer.parseInt(this.activity.monthValue);
        }

        NormalDialogBuilder builder = new NormalDialogBuilder(this.activity);
        builder.setMessage("您是否要对该条记录进行提交？");
        builder.setTitle("温馨提示");
        builder.setPositiveButton("是", new SubmitYesListener(this));
        builder.setNegativeButton("否", new SubmitNoListener(this));
        builder.create().show();
    }
}
