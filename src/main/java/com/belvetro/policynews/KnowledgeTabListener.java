/*
 * Switches ZcsdActivity1 to its third tab on click. It sets a fixed title, stores 2 in counter,
 * highlights serviceLayout and clears the other two tab backgrounds, then swaps
 * PolicyTypeTwoFragment into fl_content.
 */
package com.belvetro.policynews;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;

import com.welrozo.R;

class KnowledgeTabListener implements View.OnClickListener {
    final ZcsdActivity1 activity;

    KnowledgeTabListener(ZcsdActivity1 zcsdactivity1) {
        this.activity = zcsdactivity1;
    }

    @Override
    public void onClick(View view) {
        activity.setTitle("12306\u77E5\u8BC6\u5E93");
        // Value 2 marks this tab; ZcsdToggleClickListener passes counter on as sjlx when a search
        // is started.
        activity.counter = 2;
        activity.serviceLayout.setBackgroundColor(activity.getResources().getColor(R.color.hese));
        activity.noticeLayout.setBackground(null);
        activity.newsLayout.setBackground(null);
        LayoutInflater.from(activity.activityContext);
        FragmentManager fragmentmanager = activity.getSupportFragmentManager();
        FragmentTransaction fragmenttransaction = fragmentmanager.beginTransaction();
        // The three tab listeners here share this tag, so it names whichever of their fragments is
        // currently showing.
        fragmenttransaction.replace(R.id.fl_content, new PolicyTypeTwoFragment(), "ZcsdActivity1");
        fragmenttransaction.commit();
        activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }
}
