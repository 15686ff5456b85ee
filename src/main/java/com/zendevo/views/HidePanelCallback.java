package com.zendevo.views;

class HidePanelCallback implements CompleteCallback {
    final CalendarNotice owner;

    HidePanelCallback(CalendarNotice owner) {
        this.owner = owner;
    }

    /**
     * When done both buttons are hidden but keep their space (4 is INVISIBLE).
     */
    public void onDone() {
        this.owner.leftButton.setVisibility(4);
        this.owner.rightButton.setVisibility(4);
    }
}
