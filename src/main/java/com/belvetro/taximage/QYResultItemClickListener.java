/*
 * Returns the tapped row's NSRMC and NSRSBH fields to the calling activity as extras nsrmc and
 * nsrsbh with result code 102, then finishes TaxImage_GetQYResult. The position indexes the
 * activity's items list directly.
 */
package com.belvetro.taximage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selvotix.utils.ResponseParser;

class QYResultItemClickListener implements AdapterView.OnItemClickListener {

	final TaxImage_GetQYResult activity;
	
	QYResultItemClickListener(TaxImage_GetQYResult activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent i = new Intent();
		i.putExtra("nsrmc", ResponseParser.getFieldValue("NSRMC",activity.items.get(position)));
		i.putExtra("nsrsbh", ResponseParser.getFieldValue("NSRSBH", activity.items.get(position)));
		activity.setResult(102, i);
		activity.finish();
	}

}
