/*
 * Confirm button for the delete prompt; it asks the activity to delete the notice whose id was
 * captured when the row was drawn, then closes the alert.
 */
package com.belvetro;

import android.view.View;

class ConfirmDeleteListener implements View.OnClickListener
{
    final DeleteNoticeListener parent;
    private final String noticeId;

    ConfirmDeleteListener(DeleteNoticeListener owner, String id)
    {
        parent = owner;
        noticeId = id;
    }

    public void onClick(View v)
    {
        parent.adapter.activity.deleteNotice(noticeId);
        parent.adapter.activity.canclebuttonAlert();
    }
}
