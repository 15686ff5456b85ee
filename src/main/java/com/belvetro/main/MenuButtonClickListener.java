/*
 * Click handler that toggles the MainActivity_V2 menu drawer, opening it if it is closed and
 * closing it if it is open.
 */
package com.belvetro.main;

import android.view.View;
import android.view.View.OnClickListener;

class MenuButtonClickListener implements OnClickListener {
	final MainActivity_V2 mainActivity;

	MenuButtonClickListener(MainActivity_V2 mainActivity) {
		super();
		this.mainActivity = mainActivity;
	}

	@Override
	public void onClick(View view) {
		mainActivity.menuDrawer.toggleMenu();
	}
}
