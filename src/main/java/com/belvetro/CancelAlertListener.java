package com.belvetro;

import android.view.View;

/**
 * Closes the alert through the owner of the ShowAlertListener that created this listener.
 */
class CancelAlertListener implements View.OnClickListener
{
    final ShowAlertListener parent;
    
    CancelAlertListener(ShowAlertListener owner)
    {
        parent = owner;
    }

    public void onClick(View v)
    {
        parent.owner.canclebuttonAlert();
    }
}
