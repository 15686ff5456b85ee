/*
 * Tells the menu drawer which views handle their own drags. Only SeekBar instances return true, so
 * dragging a SeekBar does not pull the drawer.
 */
package com.belvetro.main;

import android.view.View;
import android.widget.SeekBar;

class MenuTouchFilter implements net.simonvt.menudrawer.MenuDrawer.OnInterceptMoveEventListener {

    final MainActivity_V3 owner;

    MenuTouchFilter(MainActivity_V3 MainActivity_V3) {
        this.owner = MainActivity_V3;
    
    }

    @Override
    public boolean isViewDraggable(View v, int x, int y, int direction) {
        if (v instanceof SeekBar) {
            return true;
        }
        return false;
    }
}
