/*
 * Toggles the xgbbLv section: a tap hides it when shown, or shows it and collapses the gnkjLv,
 * syqkLv and pptLv lists, animating each section's icon.
 */
package com.belvetro.main;

import android.view.View;

/**
 * 菜单切换点击
 */
class MenuToggleClickListener implements View.OnClickListener {

    final CTKSSHActivity activity;

    MenuToggleClickListener(final CTKSSHActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        // Hiding returns early and leaves the other lists untouched; only opening collapses them,
        // each icon playing rAlphaAnimation1.
        if (activity.xgbbLv.getVisibility() == View.VISIBLE) {
            activity.xgbbLv.setVisibility(View.GONE);
            activity.xgbbImage.startAnimation(activity.rAlphaAnimation1);
            return;
        } else {
            activity.xgbbLv.setVisibility(View.VISIBLE);
            activity.xgbbImage.startAnimation(activity.rAlphaAnimation);
        }
        activity.gnkjLv.setVisibility(View.GONE);
        activity.wzfxImage.startAnimation(activity.rAlphaAnimation1);
        activity.syqkLv.setVisibility(View.GONE);
        activity.sjbgImage.startAnimation(activity.rAlphaAnimation1);
        activity.pptLv.setVisibility(View.GONE);
        activity.pptImage.startAnimation(activity.rAlphaAnimation1);
    }
}
