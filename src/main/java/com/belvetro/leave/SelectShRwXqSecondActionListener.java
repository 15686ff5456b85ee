/*
 * Each click runs SelectShRwXqActivity.saveOpinion; the listener itself checks nothing and keeps
 * no state.
 */
package com.belvetro.leave;

class SelectShRwXqSecondActionListener implements android.view.View.OnClickListener {
    final SelectShRwXqActivity activity;
    SelectShRwXqSecondActionListener(SelectShRwXqActivity activity) { this.activity = activity; }
    public void onClick(android.view.View v) { activity.saveOpinion(); }
}
