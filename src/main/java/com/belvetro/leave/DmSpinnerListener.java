/*
 * Keeps activity.typeCode in step with the type spinner. The selected index picks the map at that
 * position in typeList, and its "dm" entry becomes typeCode.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

class DmSpinnerListener implements AdapterView.OnItemSelectedListener{
    final SBXQActivity  activity;
    
    DmSpinnerListener(SBXQActivity activity) {
        this.activity = activity;
    }

	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) {
		activity.typeCode=((HashMap) activity.typeList.get(arg2)).get("dm").toString();
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		 // With no selection, the code falls back to the first type, so typeList must hold at
		 // least one entry.
		 activity.typeCode=((HashMap) activity.typeList.get(0)).get("dm").toString();
	}  
}
