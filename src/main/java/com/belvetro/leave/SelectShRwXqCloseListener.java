/*
 * Ends SelectShRwXqActivity with finish on click and closes no alert first, unlike
 * AlertCancelListener.
 */
package com.belvetro.leave;

class SelectShRwXqCloseListener implements android.view.View.OnClickListener {
    final SelectShRwXqActivity activity;
    SelectShRwXqCloseListener(SelectShRwXqActivity activity) { this.activity = activity; }
    public void onClick(android.view.View v) { activity.finish(); }
}
