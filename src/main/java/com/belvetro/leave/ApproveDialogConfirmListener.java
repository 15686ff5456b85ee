/*
 * Positive-button handler for the batch-audit opinion dialog: it closes the dialog, reads the
 * typed opinion and passes it to the activity's confirmAudit with the code "2".
 */
package com.belvetro.leave;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.welrozo.R;

class ApproveDialogConfirmListener implements DialogInterface.OnClickListener {
    final BatchApproveClickListener owner;
    private final View messagesView;
    private EditText message;

    ApproveDialogConfirmListener(BatchApproveClickListener owner, View messagesView) {
        this.owner = owner;
        this.messagesView = messagesView;
    }

    public void onClick(DialogInterface arg0, int arg1) {
        arg0.dismiss();
        // The field is looked up in the view handed over by BatchApproveClickListener, so that
        // view must be the inflated layout that holds R.id.message.
        this.message = (EditText) this.messagesView.findViewById(R.id.message);
        this.owner.activity.confirmAudit(this.message.getText().toString(), "2");
    }
}
