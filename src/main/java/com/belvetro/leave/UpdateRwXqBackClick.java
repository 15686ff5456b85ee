/*
 * Back button handler for UpdateRwXqActivity that finishes the activity and returns to the
 * previous screen.
 */
package com.belvetro.leave;

import android.view.View;

class UpdateRwXqBackClick implements View.OnClickListener {
    final UpdateRwXqActivity activity;

    UpdateRwXqBackClick(UpdateRwXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
