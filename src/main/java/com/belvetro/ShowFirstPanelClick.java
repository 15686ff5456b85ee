/*
 * Sets pendingCount to 1, which ConfirmPublishClick later maps to submitNoticeGg. It hides the
 * nsrlx, nsrhy and nsrsbh rows with their dividers before showing the form.
 */
package com.belvetro;

import android.view.View;

/** Notice type 1: hide the selection panels, show the form scroll. */
class ShowFirstPanelClick implements View.OnClickListener {
    final NoticeRelease owner;

    ShowFirstPanelClick(NoticeRelease owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.pendingCount = 1;
        owner.nsrlxLayout.setVisibility(View.GONE);
        owner.divideLine1.setVisibility(View.GONE);
        owner.nsrhyLayout.setVisibility(View.GONE);
        owner.divideLine2.setVisibility(View.GONE);
        owner.nsrsbhLayout.setVisibility(View.GONE);
        owner.divideLine3.setVisibility(View.GONE);
        owner.chooseLayout.setVisibility(View.GONE);
        owner.formScroll.setVisibility(View.VISIBLE);
    }
}
