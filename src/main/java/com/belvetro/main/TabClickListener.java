/*
 * Click handler for the bottom tabs. The clicked view's tag must be an Integer page index, which
 * is passed to setPage and then to updateBottomTab; a null or non-Integer tag throws.
 */
package com.belvetro.main;

import android.view.View;
import android.view.View.OnClickListener;

class TabClickListener implements OnClickListener {
	final MainActivity_V2 mainActivity;

	TabClickListener(MainActivity_V2 mainActivity) {
		super();
		this.mainActivity = mainActivity;
	}

	@Override
	public void onClick(View view) {
		int pos = (Integer) view.getTag();
		mainActivity.setPage(pos);
		mainActivity.updateBottomTab(pos);
	}
}
