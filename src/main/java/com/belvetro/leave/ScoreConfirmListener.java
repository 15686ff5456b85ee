/*
 * Confirm button of ScoreSubmitListener's dialog. It dismisses the dialog first, then calls
 * submitEvaluation on the SavaPjActivity that the parent listener holds.
 */
package com.belvetro.leave;

class ScoreConfirmListener implements android.content.DialogInterface.OnClickListener {
    final ScoreSubmitListener parent;
    ScoreConfirmListener(ScoreSubmitListener parent) { this.parent = parent; }
    public void onClick(android.content.DialogInterface dlg, int which) {
        dlg.dismiss();
        parent.activity.submitEvaluation();
    }
}
