/*
 * Closes SelectPjActivity through finish whenever the attached view is clicked.
 */
package com.belvetro.leave;

class SelectPjCloseListener implements android.view.View.OnClickListener {
    final SelectPjActivity activity;
    SelectPjCloseListener(SelectPjActivity activity) { this.activity = activity; }
    public void onClick(android.view.View v) { activity.finish(); }
}
