/*
 * Maps a row index from a UITableView menu on QueryListActivity to a query screen, and starts that
 * screen with an explicit Intent built on the activity's context.
 */
package com.belvetro.sscx.activity;

import android.content.Intent;

import br.com.dina.ui.widget.UITableView.ClickListener;

class QueryListClickListener implements ClickListener{
	
	private final QueryListActivity activity;
	
	QueryListClickListener(final QueryListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(int which) {
		Intent intent = new Intent();
		// Indexes 0 to 4 open ReportselectActivity, MoneyselectActivity, RegisterselectActivity,
		// WriWriteSelectActivity and BillselectActivity in that order; any other index does
		// nothing.
		switch (which) {
		case 0:
			intent.setClass(activity.context, ReportselectActivity.class);
			activity.startActivity(intent);
			break;
		case 1:
			intent.setClass(activity.context, MoneyselectActivity.class);
			activity.startActivity(intent);
			break;
		case 2:
			intent.setClass(activity.context, RegisterselectActivity.class);
			activity.startActivity(intent);
			break;
		case 3:
			intent.setClass(activity.context, WriWriteSelectActivity.class);
			activity.startActivity(intent);
			break;
		case 4:
			intent.setClass(activity.context, BillselectActivity.class);
			activity.startActivity(intent);
			break;
		default:
			break;
		}		
	}

}
