/*
 * Positive-button listener for the reason dialog. Like the cancel listener, a click only dismisses
 * the dialog and does nothing else.
 */
package com.belvetro.leave;

import android.content.DialogInterface;

class DismissOkListener implements DialogInterface.OnClickListener {
    final ReasonDialogCallback owner;
    DismissOkListener(ReasonDialogCallback owner){
        this.owner = owner;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        //点击“确定”关闭当前窗口
        dialog.dismiss();
    }

}
