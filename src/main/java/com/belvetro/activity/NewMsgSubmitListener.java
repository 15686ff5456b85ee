/*
 * Forwards any click to NewMsgActivity.submitMessage; the clicked view is ignored.
 */
package com.belvetro.activity;

import android.view.View;

class NewMsgSubmitListener implements View.OnClickListener {

    final NewMsgActivity activity;

    NewMsgSubmitListener(NewMsgActivity activity) {
        this.activity = activity;
    }

    public void onClick(View arg0) {
        activity.submitMessage();
    }

}
