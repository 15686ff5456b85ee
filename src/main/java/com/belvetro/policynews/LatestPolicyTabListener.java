/*
 * Switches ZcsdActivity1 to its first tab on click. It sets a fixed title, stores 0 in counter,
 * highlights newsLayout and clears the other two tab backgrounds, then puts a new ZcsdListFragment
 * into fl_content.
 */
package com.belvetro.policynews;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;

import com.welrozo.R;

class LatestPolicyTabListener implements View.OnClickListener {
    final ZcsdActivity1 activity;

    LatestPolicyTabListener(ZcsdActivity1 zcsdactivity1) {
        this.activity = zcsdactivity1;
    }

    @Override
    public void onClick(View view) {
        activity.setTitle("\u6700\u65B0\u653F\u7B56");
        // Value 0 marks this tab and is what ZcsdToggleClickListener sends as sjlx from here.
        activity.counter = 0;
        activity.newsLayout.setBackgroundColor(activity.getResources().getColor(R.color.hese));
        activity.noticeLayout.setBackground(null);
        activity.serviceLayout.setBackground(null);
        LayoutInflater.from(activity.activityContext);
        FragmentManager fragmentmanager = activity.getSupportFragmentManager();
        FragmentTransaction fragmenttransaction = fragmentmanager.beginTransaction();
        // A new ZcsdListFragment is created on each tap, and its onCreateView requests page 1
        // again.
        fragmenttransaction.replace(R.id.fl_content, new ZcsdListFragment(), "ZcsdActivity1");
        fragmenttransaction.commit();
        activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }
}
