/*
 * Opens BasicInfoActivity for the tapped row of DjxxListActivity. It passes that entry's NSRSBH
 * value as nsrsbhStr and starts the screen for a result with request code 25.
 */
package com.belvetro.warm.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selvotix.utils.ResponseParser;
import com.belvetro.sscx.activity.BasicInfoActivity;

class DjxxItemClickListener implements AdapterView.OnItemClickListener
{
	final DjxxListActivity activity;

	DjxxItemClickListener(DjxxListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// Position 0 is the header, and positions past the last entry, such as the footer, are
		// ignored. Position 1 therefore maps to items[0].
		if (position - 1 < 0 || position - 1 >= activity.items.size())
		{
			return;
		}
		Intent intent = new Intent();
		intent.setClass(activity.context, BasicInfoActivity.class);
		// position - 1 skips the list header
		intent.putExtra("nsrsbhStr", ResponseParser.getValue("NSRSBH", activity.items.get(position - 1)));
		activity.startActivityForResult(intent, 25);
	}
}
