package com.belvetro.main;

import android.view.View;

class ToggleViewListener implements View.OnClickListener {

    final CTKSSHActivity owner;

    ToggleViewListener(CTKSSHActivity CTKSSHActivity) {
        this.owner = CTKSSHActivity;
    
    }

    @Override
    public void onClick(View v) {
        if (owner.pptList.getVisibility() == View.VISIBLE) {

            owner.pptList.setVisibility(View.GONE);
            owner.pptImage.startAnimation(owner.rotateExpand);
        } else {

            owner.xgbbList.setVisibility(View.GONE);
            owner.xgbbImage.startAnimation(owner.rotateCollapse);

            owner.gnkjList.setVisibility(View.GONE);
            owner.wzfxImage.startAnimation(owner.rotateCollapse);

            owner.syqkList.setVisibility(View.GONE);
            owner.sjbgImage.startAnimation(owner.rotateCollapse);

            owner.pptList.setVisibility(View.VISIBLE);
            owner.pptImage.startAnimation(owner.rotateExpand);
        }
    }
}
