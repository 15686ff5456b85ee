/*
 * Opens Activity_Service_detail for a tapped row, passing the record's id as an extra. It then
 * asks the list to delete that same id.
 */
package com.belvetro.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belvetro.service.Activity_Service_detail;

class ServiceItemClickListener implements
AdapterView.OnItemClickListener {
	final PushforServiceList serviceList;
	
	ServiceItemClickListener(PushforServiceList serviceList) {
		this.serviceList = serviceList;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long arg3) {
		Intent intent = new Intent();
		// Position 0 is skipped and the other positions are shifted down by one, so row 1 maps to
		// items index 0.
		if (position != 0) {
			String id = serviceList.items.get(position - 1).get("id");
			intent.putExtra("id", id);
			intent.setClass(serviceList.context, Activity_Service_detail.class);
			serviceList.startActivity(intent);
			// Runs after startActivity returns, with the same id that was put into the extra.
			serviceList.deleteItem(id);
		}
	}
}
