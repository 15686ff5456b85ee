/*
 * Dispatches taps on the main activity's side menu list by position, from 0 to 5. Some entries
 * require login: when the user is logged out, positions 1 and 3 open the login screen for request
 * code 103, and position 0 does nothing. The remaining positions open their screen directly, each
 * with the same slide-in transition.
 */
package com.belvetro.main;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selvotix.utils.AppConfig;
import com.belvetro.LoginActivity;
import com.belvetro.activity.CompanyMessageActivity;
import com.belvetro.activity.QQActivity;
import com.belvetro.settings.ReleaseNotes;
import com.belvetro.settings.Settings_Navigation;
import com.belvetro.tool.HelpMe;
import com.welrozo.R;

class MenuItemClickListener implements AdapterView.OnItemClickListener {

    final MainActivity_V3 owner;

    MenuItemClickListener(MainActivity_V3 MainActivity_V3) {
        this.owner = MainActivity_V3;
    
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {

        // One Intent is shared across the cases; each branch sets its target class before starting
        // it.
        Intent intent = new Intent();

        // Positions outside 0 to 5 match no case and do nothing.
        switch (position) {
        case 0:
            if (AppConfig.isLoggedIn) {
                // Position 0 starts no activity itself; checkVersionPrompt on the activity decides
                // what to show.
                owner.checkVersionPrompt();
            }
            break;
        case 1:// 公司简介
            if (AppConfig.isLoggedIn) {
                intent.setClass(owner.context, CompanyMessageActivity.class);
                owner.startActivity(intent);
                owner.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            } else {
                intent.setClass(owner.context, LoginActivity.class);
                // Started for a result, unlike the direct openings, so the outcome returns to the
                // main activity under request code 103.
                owner.startActivityForResult(intent, 103);
                owner.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
            break;
        case 2:// 帮助我
            // Help, settings and release notes open regardless of login state.
            intent.setClass(owner.context, HelpMe.class);
            owner.startActivity(intent);
            owner.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            break;
        case 3:// 企业QQ
            if (AppConfig.isLoggedIn) {
                intent.setClass(owner.context, QQActivity.class);
                owner.startActivity(intent);
                owner.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            } else {
                intent.setClass(owner.context, LoginActivity.class);
                owner.startActivityForResult(intent, 103);
                owner.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
            break;
        case 4:// 设置
            intent.setClass(owner.context, Settings_Navigation.class);
            owner.startActivity(intent);
            owner.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            break;
        case 5:// 版本说明
            intent.setClass(owner.context, ReleaseNotes.class);
            owner.startActivity(intent);
            owner.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            break;
        }
    }
}
