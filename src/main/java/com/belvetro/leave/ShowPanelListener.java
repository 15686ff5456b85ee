/*
 * Makes SelectRiBaoActivity's layoutImage visible on click; this listener never hides it again.
 */
package com.belvetro.leave;

import android.view.View;

class ShowPanelListener implements android.view.View.OnClickListener {
    final SelectRiBaoActivity activity;
    ShowPanelListener(SelectRiBaoActivity activity) { this.activity = activity; }
    public void onClick(android.view.View v) {
        activity.layoutImage.setVisibility(View.VISIBLE);
    }
}
