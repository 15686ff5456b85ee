/*
 * Cancel button of ScoreSubmitListener's confirmation dialog; it only closes the dialog, so
 * nothing is submitted.
 */
package com.belvetro.leave;

class ScoreCancelListener implements android.content.DialogInterface.OnClickListener {
    final ScoreSubmitListener parent;
    ScoreCancelListener(ScoreSubmitListener parent) { this.parent = parent; }
    public void onClick(android.content.DialogInterface dlg, int which) {
        dlg.dismiss();
    }
}
