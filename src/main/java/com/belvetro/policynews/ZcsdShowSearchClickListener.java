/*
 * On click, makes ZcsdActivity1's contentLayout visible and hides its searchLayout, leaving the
 * other views as they were.
 */
package com.belvetro.policynews;

import android.view.View;

class ZcsdShowSearchClickListener implements View.OnClickListener {
    final ZcsdActivity1 activity;

    ZcsdShowSearchClickListener(ZcsdActivity1 zcsdactivity1) {
        this.activity = zcsdactivity1;
    }

    @Override
    public void onClick(View view) {
        activity.contentLayout.setVisibility(View.VISIBLE);
        activity.searchLayout.setVisibility(View.GONE);
    }
}
