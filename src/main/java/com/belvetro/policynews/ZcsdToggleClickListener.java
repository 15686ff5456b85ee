/*
 * Works as a two-step search button on ZcsdActivity1. The first tap reveals the search box and
 * hides the title. A tap while the box is showing opens zcsd_list_chaxun with the current tab's
 * counter as sjlx and the typed text as key.
 */
package com.belvetro.policynews;

import android.content.Intent;
import android.view.View;

import com.welrozo.R;

class ZcsdToggleClickListener implements View.OnClickListener {
    final ZcsdActivity1 activity;

    ZcsdToggleClickListener(ZcsdActivity1 zcsdactivity1) {
        this.activity = zcsdactivity1;
    }

    @Override
    public void onClick(View view) {
        if (activity.searchEdit.getVisibility() != View.VISIBLE) {
            activity.searchEdit.setVisibility(View.VISIBLE);
            activity.searchButton.setBackgroundResource(R.drawable.youcejiantou);
            activity.titleText.setVisibility(View.GONE);
        } else {
            activity.setTitle("\u6700\u65b0\u653f\u7b56");
            Intent intent = new Intent();
            // The tab listeners set counter to 0, 1 or 2, and it is sent here as text.
            intent.putExtra("sjlx", (new StringBuilder(String.valueOf(activity.counter))).toString());
            intent.putExtra("key", activity.searchEdit.getText().toString());
            intent.setClass(activity.activityContext, zcsd_list_chaxun.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        }
    }
}
