/*
 * Tells the menu drawer that a view is draggable only when that view is a SeekBar; dx, x and y are
 * not used.
 */
package com.belvetro.main;

import android.view.View;
import android.widget.SeekBar;

import net.simonvt.menudrawer.MenuDrawer;

class MenuDrawerSeekBarFilter implements MenuDrawer.OnInterceptMoveEventListener {
	final MainActivity_V2 mainActivity;

	MenuDrawerSeekBarFilter(MainActivity_V2 mainActivity) {
		super();
		this.mainActivity = mainActivity;
	}

	@Override
	public boolean isViewDraggable(View v, int dx, int x, int y) {
		return (v instanceof SeekBar);
	}
}
