/*
 * Sends every click straight to SelectShRwXqActivity.reject, with no confirmation step in this
 * listener.
 */
package com.belvetro.leave;

class SelectShRwXqThirdActionListener implements android.view.View.OnClickListener {
    final SelectShRwXqActivity activity;
    SelectShRwXqThirdActionListener(SelectShRwXqActivity activity) { this.activity = activity; }
    public void onClick(android.view.View v) { activity.reject(); }
}
