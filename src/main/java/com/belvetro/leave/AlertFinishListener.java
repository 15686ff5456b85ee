/*
 * Click handler for the update alert's button that closes the alert and then finishes the
 * activity, which leaves the update screen.
 */
package com.belvetro.leave;

import android.view.View;

class AlertFinishListener implements View.OnClickListener {
    final UpdateRwXqUpdateCallback owner;

    AlertFinishListener(UpdateRwXqUpdateCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.activity.canclebuttonAlert();
        this.owner.activity.finish();
    }
}
