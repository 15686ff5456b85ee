/*
 * Dismiss button for the alert that SearchClickListener shows when the invoice number is shorter
 * than 8 characters; it only closes the alert.
 */
package com.belvetro;

import android.view.View;

class ReceiptNumberDismissListener implements View.OnClickListener
{
    final SearchClickListener parent;
    
    ReceiptNumberDismissListener(SearchClickListener owner)
    {
        parent = owner;
    }

    public void onClick(View v)
    {
        parent.activity.canclebuttonAlert();
    }
}
