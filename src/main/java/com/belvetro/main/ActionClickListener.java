/*
 * Opens the owning activity's menu drawer when the attached view is clicked, and holds no state
 * besides that activity.
 */
package com.belvetro.main;

import android.view.View;

class ActionClickListener implements View.OnClickListener {

    final MainActivity_V3 owner;

    ActionClickListener(MainActivity_V3 MainActivity_V3) {
        this.owner = MainActivity_V3;
    
    }

    @Override
    public void onClick(View v) {
        owner.menuDrawer.openMenu();
    }
}
