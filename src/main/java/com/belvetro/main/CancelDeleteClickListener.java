/*
 * Dismisses the notice-deletion confirmation alert through the owning adapter's activity without
 * deleting anything, so the notice list stays unchanged.
 */
package com.belvetro.main;

import android.view.View;

/**
 * 取消删除按钮点击
 */
class CancelDeleteClickListener implements View.OnClickListener {

    final DeleteNoticeClickListener deleteListener;


    CancelDeleteClickListener(final DeleteNoticeClickListener owner) {
        deleteListener = owner;
    }


    @Override
    public void onClick(View v) {
        deleteListener.adapter.mainActivity.canclebuttonAlert();
    }
}
