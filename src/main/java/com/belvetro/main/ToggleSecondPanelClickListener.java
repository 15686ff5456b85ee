/*
 * Click handler for the second of four collapsible lists on RSRJActivity, which pairs syqkListView
 * with the sjbgImage arrow.
 */
package com.belvetro.main;

import android.view.View;

class ToggleSecondPanelClickListener implements View.OnClickListener {

    final RSRJActivity outer;

    ToggleSecondPanelClickListener(RSRJActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        // If the list is open, it collapses and the arrow rotates back. If not, it opens first and
        // then the other three are hidden with their arrows rotated back, so it is the only one of
        // the four left open.
        if (outer.syqkListView.getVisibility() == View.VISIBLE) {
            outer.syqkListView.setVisibility(View.GONE);
            outer.sjbgImage.startAnimation(outer.rotateBackwardAnim);
        } else {
            outer.syqkListView.setVisibility(View.VISIBLE);
            outer.sjbgImage.startAnimation(outer.rotateForwardAnim);
            outer.xgbbListView.setVisibility(View.GONE);
            outer.xgbbImage.startAnimation(outer.rotateBackwardAnim);
            outer.gnkjListView.setVisibility(View.GONE);
            outer.wzfxImage.startAnimation(outer.rotateBackwardAnim);
            outer.pptListView.setVisibility(View.GONE);
            outer.pptImage.startAnimation(outer.rotateBackwardAnim);
        }
    }
}
