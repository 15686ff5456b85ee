/*
 * Cancel button for the delete confirmation; it closes the alert on the adapter's activity without
 * deleting anything.
 */
package com.belvetro;

import android.view.View;

class CancelDeleteListener implements View.OnClickListener
{
    final DeleteNoticeListener parent;

    CancelDeleteListener(DeleteNoticeListener owner)
    {
        parent = owner;
    }

    public void onClick(View v)
    {
        parent.adapter.activity.canclebuttonAlert();
    }
}
