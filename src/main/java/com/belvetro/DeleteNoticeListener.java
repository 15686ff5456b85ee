/*
 * Delete button on a notice row. It opens a confirmation alert whose confirm button deletes this
 * row's notice id and whose cancel button only closes the alert.
 */
package com.belvetro;

import android.view.View;

class DeleteNoticeListener implements View.OnClickListener
{
    final NoticeYdwdAdapter adapter;
    private final String noticeId;

    DeleteNoticeListener(NoticeYdwdAdapter owner, String id)
    {
        adapter = owner;
        noticeId = id;
    }

    public void onClick(View v)
    {
        adapter.activity.showbuttonAlert("确定要删除这条通知？", new ConfirmDeleteListener(this, noticeId), new CancelDeleteListener(this));
    }
}
