/*
 * Maps a tapped row of the navigation table to a screen, using the entry type stored at that
 * position in visibleEntryTypes. Type 1 opens AddressList, type 2 opens AddressListfortax and type
 * 3 opens AddressList_Cadre_Area. Any other type does nothing.
 */
package com.belvetro.oa;

import android.content.Intent;

import com.selvotix.utils.AppConfig;
import com.belvetro.AddressList;
import com.belvetro.LoginActivity;
import com.welrozo.R;

class NavigationClickListener implements br.com.dina.ui.widget.UITableView.ClickListener{
	final AddressList_Navigation navigation;
	NavigationClickListener(AddressList_Navigation navigation){
		this.navigation = navigation;
	}
	@Override
	public void onClick(int position) {
		// One Intent serves whichever branch runs; only its target class differs.
		Intent it = new Intent();
		// The tapped position indexes visibleEntryTypes, so that list must hold one type per row,
		// in table order.
		switch ((int) navigation.visibleEntryTypes.get(position)) {
		case 1:
			// Types 1 to 3 each require AppConfig.isLoggedIn. Otherwise the login screen opens
			// instead, with the same slide transition.
			if (AppConfig.isLoggedIn) {
				it.setClass(navigation.context,AddressList.class);
				navigation.startActivity(it);
				// The in_from_right and out_to_left transition is set right after startActivity so
				// that it applies to this launch.
				navigation.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			} else {
				it.setClass(navigation.context, LoginActivity.class);
				navigation.startActivity(it);
				navigation.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
			break;
		case 2:
			if (AppConfig.isLoggedIn) {
				it.setClass(navigation.context, AddressListfortax.class);
				navigation.startActivity(it);
				navigation.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			} else {
				it.setClass(navigation.context, LoginActivity.class);
				navigation.startActivity(it);
				navigation.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
			break;
		case 3:
			if (AppConfig.isLoggedIn) {
				it.setClass(navigation.context, AddressList_Cadre_Area.class);
				navigation.startActivity(it);
				navigation.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			} else {
				it.setClass(navigation.context, LoginActivity.class);
				navigation.startActivity(it);
				navigation.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
			break;
		default:
			break;
		}
	}

}
