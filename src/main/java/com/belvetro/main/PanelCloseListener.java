/*
 * Toggles the main activity's menu drawer on click, closing it when it is open and opening it when
 * it is closed.
 */
package com.belvetro.main;

import android.view.View;

class PanelCloseListener implements View.OnClickListener {

    final MainActivity_V3 owner;

    PanelCloseListener(MainActivity_V3 MainActivity_V3) {
        this.owner = MainActivity_V3;
    
    }

    @Override
    public void onClick(View v) {
        owner.menuDrawer.toggleMenu();
    }
}
