package com.belvetro;

import android.view.View;

/** Notice type 2: hide the choose layout, show the form scroll. */
class ShowSecondPanelClick implements View.OnClickListener {
    final NoticeRelease owner;

    ShowSecondPanelClick(NoticeRelease owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // pendingCount 2 makes ConfirmPublishClick call submitNotice. The filter rows stay
        // visible.
        owner.pendingCount = 2;
        owner.chooseLayout.setVisibility(View.GONE);
        owner.formScroll.setVisibility(View.VISIBLE);
    }
}
