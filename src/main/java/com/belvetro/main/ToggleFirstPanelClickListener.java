/*
 * Click handler for the first of four collapsible lists on RSRJActivity, which pairs gnkjListView
 * with the wzfxImage arrow.
 */
package com.belvetro.main;

import android.view.View;

class ToggleFirstPanelClickListener implements View.OnClickListener {

    final RSRJActivity outer;

    ToggleFirstPanelClickListener(RSRJActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        // If the list is open, it collapses and the arrow rotates back. If not, the other three
        // lists are hidden with their arrows rotated back, so this list is the only one of the
        // four left open.
        if (outer.gnkjListView.getVisibility() == View.VISIBLE) {
            outer.gnkjListView.setVisibility(View.GONE);
            outer.wzfxImage.startAnimation(outer.rotateBackwardAnim);
        } else {
            outer.syqkListView.setVisibility(View.GONE);
            outer.sjbgImage.startAnimation(outer.rotateBackwardAnim);
            outer.xgbbListView.setVisibility(View.GONE);
            outer.xgbbImage.startAnimation(outer.rotateBackwardAnim);
            outer.gnkjListView.setVisibility(View.VISIBLE);
            outer.wzfxImage.startAnimation(outer.rotateForwardAnim);
            outer.pptListView.setVisibility(View.GONE);
            outer.pptImage.startAnimation(outer.rotateBackwardAnim);
        }
    }
}
