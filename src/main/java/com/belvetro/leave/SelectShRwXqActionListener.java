/*
 * Forwards every click to SelectShRwXqActivity.approve and adds no checks of its own.
 */
package com.belvetro.leave;

class SelectShRwXqActionListener implements android.view.View.OnClickListener {
    final SelectShRwXqActivity activity;
    SelectShRwXqActionListener(SelectShRwXqActivity activity) { this.activity = activity; }
    public void onClick(android.view.View v) { activity.approve(); }
}
