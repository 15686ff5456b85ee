/*
 * Works like an accordion on CTKSSHActivity. A click collapses pptLv if it is showing. Otherwise
 * it hides the other three lists, plays rAlphaAnimation1 on their icons, and shows pptLv with
 * rAlphaAnimation on its image.
 */
package com.belvetro.main;

import android.view.View;

class ToggleViewListener implements View.OnClickListener {

    final CTKSSHActivity owner;

    ToggleViewListener(CTKSSHActivity CTKSSHActivity) {
        this.owner = CTKSSHActivity;
    
    }

    @Override
    public void onClick(View v) {
        if (owner.pptLv.getVisibility() == View.VISIBLE) {

            owner.pptLv.setVisibility(View.GONE);
            owner.pptImage.startAnimation(owner.rAlphaAnimation1);
        } else {

            // The sibling lists are hidden first, so afterward only pptLv of the four is visible.
            owner.xgbbLv.setVisibility(View.GONE);
            owner.xgbbImage.startAnimation(owner.rAlphaAnimation1);

            owner.gnkjLv.setVisibility(View.GONE);
            owner.wzfxImage.startAnimation(owner.rAlphaAnimation1);

            owner.syqkLv.setVisibility(View.GONE);
            owner.sjbgImage.startAnimation(owner.rAlphaAnimation1);

            owner.pptLv.setVisibility(View.VISIBLE);
            owner.pptImage.startAnimation(owner.rAlphaAnimation);
        }
    }
}
