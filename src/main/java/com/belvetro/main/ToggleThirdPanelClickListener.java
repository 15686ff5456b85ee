/*
 * Click handler for the third of four collapsible lists on RSRJActivity, which pairs xgbbListView
 * with the xgbbImage arrow.
 */
package com.belvetro.main;

import android.view.View;

class ToggleThirdPanelClickListener implements View.OnClickListener {

    final RSRJActivity outer;

    ToggleThirdPanelClickListener(RSRJActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        // If the list is open, it collapses and the arrow rotates back. If not, it opens first and
        // then the other three are hidden with their arrows rotated back, so it is the only one of
        // the four left open.
        if (outer.xgbbListView.getVisibility() == View.VISIBLE) {
            outer.xgbbListView.setVisibility(View.GONE);
            outer.xgbbImage.startAnimation(outer.rotateBackwardAnim);
        } else {
            outer.xgbbListView.setVisibility(View.VISIBLE);
            outer.xgbbImage.startAnimation(outer.rotateForwardAnim);
            outer.gnkjListView.setVisibility(View.GONE);
            outer.wzfxImage.startAnimation(outer.rotateBackwardAnim);
            outer.syqkListView.setVisibility(View.GONE);
            outer.sjbgImage.startAnimation(outer.rotateBackwardAnim);
            outer.pptListView.setVisibility(View.GONE);
            outer.pptImage.startAnimation(outer.rotateBackwardAnim);
        }
    }
}
