/*
 * Button listener that hands each click to SelectRiBaoActivity.loadAttachment with no checks of
 * its own.
 */
package com.belvetro.leave;

class ContentActionListener implements android.view.View.OnClickListener {
    final SelectRiBaoActivity activity;
    ContentActionListener(SelectRiBaoActivity activity) { this.activity = activity; }
    public void onClick(android.view.View v) {
        activity.loadAttachment();
    }
}
