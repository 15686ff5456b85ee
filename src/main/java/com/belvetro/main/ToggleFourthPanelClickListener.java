/*
 * Click handler for the fourth of four collapsible lists on RSRJActivity, which pairs pptListView
 * with the pptImage arrow.
 */
package com.belvetro.main;

import android.view.View;

class ToggleFourthPanelClickListener implements View.OnClickListener {

    final RSRJActivity outer;

    ToggleFourthPanelClickListener(RSRJActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        // If the list is open, it collapses and the arrow rotates back. If not, the other three
        // lists are hidden with their arrows rotated back, so this list is the only one of the
        // four left open.
        if (outer.pptListView.getVisibility() == View.VISIBLE) {
            outer.pptListView.setVisibility(View.GONE);
            outer.pptImage.startAnimation(outer.rotateBackwardAnim);

        } else {
            outer.xgbbListView.setVisibility(View.GONE);
            outer.xgbbImage.startAnimation(outer.rotateBackwardAnim);
            outer.gnkjListView.setVisibility(View.GONE);
            outer.wzfxImage.startAnimation(outer.rotateBackwardAnim);
            outer.syqkListView.setVisibility(View.GONE);
            outer.sjbgImage.startAnimation(outer.rotateBackwardAnim);
            outer.pptListView.setVisibility(View.VISIBLE);
            outer.pptImage.startAnimation(outer.rotateForwardAnim);
        }
    }
}
