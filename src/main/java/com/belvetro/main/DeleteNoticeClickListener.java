/*
 * Handles a notice row's delete button by showing a two-button alert whose confirm and cancel
 * listeners share this listener's adapter and the row's notice id.
 */
package com.belvetro.main;

import android.view.View;

/**
 * 删除按钮点击
 */
class DeleteNoticeClickListener implements View.OnClickListener {

    final NoticeListAdapter adapter;

    private final String noticeId;

    DeleteNoticeClickListener(final NoticeListAdapter owner, final String noticeId) {
        adapter = owner;
        this.noticeId = noticeId;
    }


    @Override
    public void onClick(View v) {
        // Nothing is deleted here; deletion happens only if the confirm button of this alert is
        // pressed.
        adapter.mainActivity.showbuttonAlert((new StringBuilder())
                .append("\u786E\u5B9A\u8981\u5220\u9664\u8FD9\u6761\u901A\u77E5\u5417\uFF1F")
                .toString(), new ConfirmDeleteClickListener(this, noticeId),
                new CancelDeleteClickListener(this));
    }
}
