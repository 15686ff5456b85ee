/*
 * Positive-button handler for ReportStatusCallback's prompt; pressing it just dismisses the dialog
 * and takes no further action.
 */
package com.belvetro.leave;

class DialogOkDismissListener implements android.content.DialogInterface.OnClickListener {
    final ReportStatusCallback parent;
    DialogOkDismissListener(ReportStatusCallback parent) { this.parent = parent; }
    public void onClick(android.content.DialogInterface dlg, int which) { dlg.dismiss(); }
}
