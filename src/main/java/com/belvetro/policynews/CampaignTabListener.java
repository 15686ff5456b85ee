/*
 * Switches ZcsdActivity1 to its second tab on click. It sets a fixed title, stores 1 in the
 * activity's counter, highlights noticeLayout and clears the other two tab backgrounds, then swaps
 * PolicyTypeOneFragment into fl_content.
 */
package com.belvetro.policynews;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;

import com.welrozo.R;

class CampaignTabListener implements View.OnClickListener {
    final ZcsdActivity1 activity;

    CampaignTabListener(ZcsdActivity1 zcsdactivity1) {
        this.activity = zcsdactivity1;
    }

    @Override
    public void onClick(View view) {
        activity.setTitle("\u8425\u6539\u589E\u4E13\u9898");
        // counter is later sent as the sjlx extra by ZcsdToggleClickListener, so 1 here picks this
        // tab's category for searches.
        activity.counter = 1;
        activity.noticeLayout.setBackgroundColor(activity.getResources().getColor(R.color.hese));
        activity.serviceLayout.setBackground(null);
        activity.newsLayout.setBackground(null);
        LayoutInflater.from(activity.activityContext);
        FragmentManager fragmentmanager = activity.getSupportFragmentManager();
        FragmentTransaction fragmenttransaction = fragmentmanager.beginTransaction();
        fragmenttransaction.replace(R.id.fl_content, new PolicyTypeOneFragment(), "ZcsdActivity1");
        fragmenttransaction.commit();
        activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }
}
