/*
 * Any click finishes SelectRwXqActivity directly, with no confirmation and no result intent.
 */
package com.belvetro.leave;

class SelectRwXqCloseListener implements android.view.View.OnClickListener {
    final SelectRwXqActivity activity;
    SelectRwXqCloseListener(SelectRwXqActivity activity) { this.activity = activity; }
    public void onClick(android.view.View v) { activity.finish(); }
}
