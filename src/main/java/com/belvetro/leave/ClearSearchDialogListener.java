/*
 * Dialog button handler that empties the appeal screen's search field, sets searchType to 1 and
 * dismisses the dialog.
 */
package com.belvetro.leave;

import android.content.DialogInterface;

class ClearSearchDialogListener implements DialogInterface.OnClickListener {
    final KaoHeShenBianDateClickListener owner;

    ClearSearchDialogListener(KaoHeShenBianDateClickListener owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface arg0, int arg1) {
        this.owner.activity.searchEdit.setText("");
        this.owner.activity.searchType = 1;
        arg0.dismiss();
    }
}
