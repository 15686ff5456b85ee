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
        if (activity.xgbbList.getVisibility() == View.VISIBLE) {
            activity.xgbbList.setVisibility(View.GONE);
            activity.xgbbImage.startAnimation(activity.rotateCollapse);
            return;
        } else {
            activity.xgbbList.setVisibility(View.VISIBLE);
            activity.xgbbImage.startAnimation(activity.rotateExpand);
        }
        activity.gnkjList.setVisibility(View.GONE);
        activity.wzfxImage.startAnimation(activity.rotateCollapse);
        activity.syqkList.setVisibility(View.GONE);
        activity.sjbgImage.startAnimation(activity.rotateCollapse);
        activity.pptList.setVisibility(View.GONE);
        activity.pptImage.startAnimation(activity.rotateCollapse);
    }
}
