/*
 * Opens Activity_Notice_YdwdList for one notice, passing YDWD as "Y" and the notice id under ID;
 * YdwdNoClickListener opens the same screen with "N", so that flag is the only difference between
 * the two buttons.
 */
package com.belvetro.main;

import android.content.Intent;
import android.view.View;

import com.belvetro.Activity_Notice_YdwdList;

/**
 * 阅读确认按钮点击
 */
class YdwdYesClickListener implements View.OnClickListener {

    final NoticeListAdapter adapter;

    private final String noticeId;

    YdwdYesClickListener(final NoticeListAdapter owner, final String noticeId) {
        adapter = owner;
        this.noticeId = noticeId;
    }


    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("YDWD", "Y");
        intent.putExtra("ID", noticeId);
        intent.setClass(adapter.mainActivity.context, Activity_Notice_YdwdList.class);
        adapter.mainActivity.startActivity(intent);
    }
}
