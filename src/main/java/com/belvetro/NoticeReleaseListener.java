/*
 * Opens the NoticeRelease screen from Activity_Notice_Date when the bound view is clicked, passing
 * no extras and expecting no result.
 */
package com.belvetro;

import android.content.Intent;
import android.view.View;

class NoticeReleaseListener implements View.OnClickListener {
    final Activity_Notice_Date activity;

    NoticeReleaseListener(Activity_Notice_Date activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 跳转
        Intent intent = new Intent();
        intent.setClass(activity, NoticeRelease.class);
        activity.startActivity(intent);
    }
}
