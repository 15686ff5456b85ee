/*
 * Dismiss button for the alert that ReceiptQueryCallback shows on result code 200; clicking it
 * only closes that alert.
 */
package com.belvetro;

import android.view.View;

class FlowDismissListener implements View.OnClickListener
{
    final ReceiptQueryCallback parent;
    
    FlowDismissListener(ReceiptQueryCallback owner)
    {
        parent = owner;
    }

    public void onClick(View v)
    {
        parent.activity.canclebuttonAlert();
    }
}
