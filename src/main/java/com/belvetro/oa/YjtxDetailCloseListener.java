/*
 * Closes the detail screen with result code 302, which returns to the list that opened it with
 * request code 301, and plays a slide-back transition.
 */
package com.belvetro.oa;

import android.view.View;
import android.view.View.OnClickListener;

import com.welrozo.R;

class YjtxDetailCloseListener implements OnClickListener{

	final Yjtx_detail activity;
	
	YjtxDetailCloseListener(Yjtx_detail activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.setResult(302);
		activity.finish();
		activity.overridePendingTransition(R.anim.back_in_from_left, R.anim.back_out_to_right);
	}

}
