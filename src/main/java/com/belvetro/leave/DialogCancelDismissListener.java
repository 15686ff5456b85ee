/*
 * Negative-button handler for the prompt that ReportStatusCallback shows; a click only dismisses
 * that dialog.
 */
package com.belvetro.leave;

class DialogCancelDismissListener implements android.content.DialogInterface.OnClickListener {
    final ReportStatusCallback parent;
    DialogCancelDismissListener(ReportStatusCallback parent) { this.parent = parent; }
    public void onClick(android.content.DialogInterface dlg, int which) { dlg.dismiss(); }
}
