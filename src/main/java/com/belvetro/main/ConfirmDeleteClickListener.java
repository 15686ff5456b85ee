/*
 * Confirms a notice deletion: it asks the activity to delete the captured notice id, then
 * dismisses the confirmation alert.
 */
package com.belvetro.main;

import android.view.View;

/**
 * 确认删除按钮点击
 */
class ConfirmDeleteClickListener implements View.OnClickListener {

    final DeleteNoticeClickListener deleteListener;

    private final String noticeId;

    /**
     * The id is fixed when the alert is built, so the click deletes the notice of the row whose
     * delete button opened this alert.
     */
    ConfirmDeleteClickListener(final DeleteNoticeClickListener owner, final String noticeId) {
        deleteListener = owner;
        this.noticeId = noticeId;
    }


    @Override
    public void onClick(View v) {
        deleteListener.adapter.mainActivity.deleteNotice(noticeId);
        deleteListener.adapter.mainActivity.canclebuttonAlert();
    }
}
