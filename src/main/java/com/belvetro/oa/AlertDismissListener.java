/*
 * Click handler that closes the department screen's button alert and then finishes that screen,
 * reaching it through the callback's department field.
 */
package com.belvetro.oa;

import android.view.View;

class AlertDismissListener implements View.OnClickListener{
	
	final DepartmentCallback dc;
	AlertDismissListener(DepartmentCallback dc){
		this.dc = dc;
	}

	@Override
	public void onClick(View v) {
		dc.department.canclebuttonAlert();
		dc.department.finish();
	}

}
