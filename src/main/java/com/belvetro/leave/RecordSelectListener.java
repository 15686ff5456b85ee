/*
 * Each click passes the activity's time value, read at click time, to
 * SelectRiBaoActivity.queryWorkRecord.
 */
package com.belvetro.leave;

class RecordSelectListener implements android.view.View.OnClickListener {
    final SelectRiBaoActivity activity;
    RecordSelectListener(SelectRiBaoActivity activity) { this.activity = activity; }
    public void onClick(android.view.View v) {
        activity.queryWorkRecord(activity.time);
    }
}
