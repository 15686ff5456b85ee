/*
 * Click handler that closes the menu drawer of the MainActivity_V2 it was built with, whichever
 * view was clicked.
 */
package com.belvetro.main;

import android.view.View;
import android.view.View.OnClickListener;

class DrawerCloseClickListener implements OnClickListener {
	final MainActivity_V2 mainActivity;

	DrawerCloseClickListener(MainActivity_V2 mainActivity) {
		super();
		this.mainActivity = mainActivity;
	}

	@Override
	public void onClick(View v) {
		mainActivity.menuDrawer.closeMenu();
	}
}
