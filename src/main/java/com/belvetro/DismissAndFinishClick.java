/*
 * Button used by BindingChangeCallback; it closes the alert on activityBD first and then finishes
 * that same activity.
 */
package com.belvetro;

import android.view.View;

/** Dismiss the alert and finish the activity. */
class DismissAndFinishClick implements View.OnClickListener {
    final BindingChangeCallback owner;

    DismissAndFinishClick(BindingChangeCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activityBD.canclebuttonAlert();
        owner.activityBD.finish();
    }
}
