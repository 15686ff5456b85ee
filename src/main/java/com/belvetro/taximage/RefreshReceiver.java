/*
 * Reloads the owning element list on every intent it receives; it reads neither the action nor the
 * extras, so the filter it is registered with decides when this runs.
 */
package com.belvetro.taximage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Reloads the element list on "action.refreshElementList" (sent by ShowPicUpdateCallback).
 */
class RefreshReceiver extends BroadcastReceiver {
	final TaxImage_ElementList elementList;

	RefreshReceiver(TaxImage_ElementList elementList) {
		this.elementList = elementList;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		elementList.reloadList();
	}
}
