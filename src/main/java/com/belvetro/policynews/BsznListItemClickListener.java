/*
 * Receives item clicks on the list but does nothing; row taps are handled by the listener that
 * BsznListAdapter2 attaches to each row.
 */
package com.belvetro.policynews;

import android.view.View;
import android.widget.AdapterView;

class BsznListItemClickListener implements AdapterView.OnItemClickListener{
final BSZN_list_chaxun activity;

BsznListItemClickListener(BSZN_list_chaxun activity2) {
	activity = activity2;
}

public void onItemClick(AdapterView<?> parent, View view, int position,
		long id) {
}
}
