package com.belvetro;

import android.view.View;

/**
 * Closes the alert through the owner of the NoticeYdwdLoadCallback that created this listener.
 */
class CancelAlertListener implements View.OnClickListener
{
    final NoticeYdwdLoadCallback parent;
    
    CancelAlertListener(NoticeYdwdLoadCallback owner)
    {
        parent = owner;
    }

    public void onClick(View v)
    {
        parent.owner.canclebuttonAlert();
    }
}
