/*
 * Handles item clicks for SWDJActivity; onItemClick has an empty body, so a row tap it receives
 * changes nothing.
 */
package com.belvetro.main;

import android.view.View;
import android.widget.AdapterView;

//文件项点击
class SWDJItemClickListener implements AdapterView.OnItemClickListener {
	final SWDJActivity activity;  
	SWDJItemClickListener(SWDJActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

	}

}
