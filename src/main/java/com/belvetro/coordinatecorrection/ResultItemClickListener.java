package com.belvetro.coordinatecorrection;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Returns the tapped record to Coordinatecorrection_Map (result 102, extra "data") and closes the
 * list. The invisible header takes position 0.
 */
class ResultItemClickListener implements AdapterView.OnItemClickListener {

	final Coordinatecorrection_List activity;

	ResultItemClickListener(Coordinatecorrection_List activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent();
		intent.putExtra("data", activity.results.get(position - 1));
		activity.setResult(102, intent);
		activity.finish();
	}

}
