/*
 * Closes the button alert and then finishes the activity; ShRwXqResultCallback attaches it when
 * the parsed busy flag is true.
 */
package com.belvetro.leave;

class AlertCancelListener implements android.view.View.OnClickListener {
    final ShRwXqResultCallback parent;
    AlertCancelListener(ShRwXqResultCallback parent) { this.parent = parent; }
    public void onClick(android.view.View v) {
        parent.activity.canclebuttonAlert();
        parent.activity.finish();
    }
}
