/*
 * Back button handler for UpdateRwXqActivity1 that finishes the activity and returns to the screen
 * that started it.
 */
package com.belvetro.leave;

import android.view.View;

class UpdateRwXq1BackClick implements View.OnClickListener {
    final UpdateRwXqActivity1 activity;

    UpdateRwXq1BackClick(UpdateRwXqActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
