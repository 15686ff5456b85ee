/*
 * Closes the button alert of the activity that the given BangDingClickListener holds in its owner
 * field.
 */
package com.belvetro;

import android.view.View;

class AlertCancelClickListener implements View.OnClickListener {

    private final BangDingClickListener owner;

    AlertCancelClickListener(BangDingClickListener o) {
        owner=o;
    }

    @Override
    public void onClick(View v) {
        owner.owner.canclebuttonAlert();
    }
}
