/*
 * Click handler that only closes the alert, by calling canclebuttonAlert on the owner held by its
 * BangDingClickListener.
 */
package com.belvetro;

import android.view.View;

class AlertDismissListener implements View.OnClickListener
{
    final BangDingClickListener parent;
    
    AlertDismissListener(BangDingClickListener owner)
    {
        parent = owner;
    }

    public void onClick(View v)
    {
        parent.owner.canclebuttonAlert();
    }
}
