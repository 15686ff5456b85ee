/*
 * Opens the NoticeRelease screen from the button on page 1 of MainPagerAdapter, with no extras and
 * without the slide transition the menu grid uses.
 */
package com.belvetro.main;

import android.content.Intent;
import android.view.View;

import com.belvetro.NoticeRelease;

/**
 * 发布通知按钮点击
 */
class NoticeReleaseClickListener implements View.OnClickListener {

    final MainPagerAdapter pagerAdapter;

    NoticeReleaseClickListener(final MainPagerAdapter pagerapter) {
        pagerAdapter = pagerapter;
    }


    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(pagerAdapter.activity.context, NoticeRelease.class);
        pagerAdapter.activity.startActivity(intent);
    }
}
