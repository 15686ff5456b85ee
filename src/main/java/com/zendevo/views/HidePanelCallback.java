package com.zendevo.views;

import android.view.View;

class HidePanelCallback implements CompleteCallback {
    final CalendarNotice owner;

    HidePanelCallback(CalendarNotice owner) {
        this.owner = owner;
    }

    /**
     * When done both buttons are hidden but keep their space.
     */
    public void onDone() {
        this.owner.leftButton.setVisibility(View.INVISIBLE);
        this.owner.rightButton.setVisibility(View.INVISIBLE);
    }
}
