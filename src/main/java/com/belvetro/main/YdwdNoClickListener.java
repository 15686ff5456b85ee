/*
 * Opens Activity_Notice_YdwdList for one notice, passing YDWD as "N" and the notice id under ID;
 * YdwdYesClickListener opens the same screen with "Y", so that flag is the only difference between
 * the two buttons.
 */
package com.belvetro.main;

import android.content.Intent;
import android.view.View;

import com.belvetro.Activity_Notice_YdwdList;

/**
 * 阅读未读按钮点击
 */
class YdwdNoClickListener implements View.OnClickListener {

    final NoticeListAdapter adapter;

    private final String noticeId;

    YdwdNoClickListener(final NoticeListAdapter owner, final String noticeId) {
        adapter = owner;
        this.noticeId = noticeId;
    }


    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("YDWD", "N");
        intent.putExtra("ID", noticeId);
        intent.setClass(adapter.mainActivity.context, Activity_Notice_YdwdList.class);
        adapter.mainActivity.startActivity(intent);
    }
}
