/*
 * Opens NoticeRelease from Activity_Notice_Ydwd for a result; request code 1 marks the reply that
 * arrives in that activity's onActivityResult.
 */
package com.belvetro;

import android.content.Intent;
import android.view.View;

class NoticeYdwdReleaseListener implements View.OnClickListener {
    final Activity_Notice_Ydwd activity;

    NoticeYdwdReleaseListener(Activity_Notice_Ydwd activity) {
        this.activity = activity;
    }

    @Override// 跳转
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity.context, NoticeRelease.class);
        activity.startActivityForResult(intent, 1);
    }
}
