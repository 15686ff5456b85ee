/*
 * Maps the spinner position on LoginActivity to its defaultKind: positions 0, 1, 2 and 3 give 2,
 * 1, 3 and 4.
 */
package com.belvetro;

import android.view.View;
import android.widget.AdapterView;

class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
	final LoginActivity activity;
	 SpinnerSelectionListener(LoginActivity activity) {
		 this.activity=activity;
	 }

	    @Override
	    public void onItemSelected(AdapterView<?> parent, View view,
	            int position, long id) {
	        // Any other position leaves defaultKind unchanged. Clearing the selection does too,
	        // because onNothingSelected is empty.
	        switch (position) {
	            case 0:
	            	activity.defaultKind = 2;
	                break;
	            case 1:
	            	activity.defaultKind = 1;
	                break;
	            case 2:
	            	activity.defaultKind = 3;
	                break;
	            case 3:
	            	activity.defaultKind = 4;
	                break;
	        }
	    }

	    @Override
	    public void onNothingSelected(AdapterView<?> parent) {
	    }
	}
