/*
 * Click listener that hands each tap to UserInfoChangeActivity's submitUserInfo method and keeps
 * no state of its own.
 */
package com.belvetro;

import android.view.View;

/** 点击后提交用户信息。 */
class UserInfoChangeClickListener implements View.OnClickListener {
    final UserInfoChangeActivity activity;

    UserInfoChangeClickListener(UserInfoChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitUserInfo();
    }
}
