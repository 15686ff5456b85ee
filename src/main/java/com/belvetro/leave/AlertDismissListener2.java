/*
 * Click handler for the update alert's button that only closes the alert and leaves the update
 * screen open.
 */
package com.belvetro.leave;

import android.view.View;

class AlertDismissListener2 implements View.OnClickListener {
    final UpdateRwXqUpdateCallback owner;

    AlertDismissListener2(UpdateRwXqUpdateCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.activity.canclebuttonAlert();
    }
}
