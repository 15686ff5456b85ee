/*
 * Finishes SelectGzlcxXqActivity on any click, closing the screen with no result set.
 */
package com.belvetro.leave;

class SelectGzlcxXqCloseListener implements android.view.View.OnClickListener {
    final SelectGzlcxXqActivity activity;
    SelectGzlcxXqCloseListener(SelectGzlcxXqActivity activity) { this.activity = activity; }
    public void onClick(android.view.View v) { activity.finish(); }
}
