/*
 * Opens Kcxx_ckyy_detail for a tapped appointment row. It passes that row's NSRSBH, NSRMC and YYSJ
 * values from the activity's items list as string extras, then slides the new screen in from the
 * right.
 */
package com.belvetro.policynews;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welrozo.R;

class AppointmentItemClickListener implements AdapterView.OnItemClickListener {
	final Nsrxt_kcxx_ckyy_Activity activity;
	
	AppointmentItemClickListener(Nsrxt_kcxx_ckyy_Activity activity2){
		this.activity=activity2;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int pos1, long id) {
		// pos1 indexes items directly, so items must line up with the adapter's rows; a null value
		// under any of the three keys throws on toString.
		Intent intent = new Intent();
		intent.putExtra("NSRSBH",
				this.activity.items.get(pos1)
						.get("NSRSBH").toString());
		intent.putExtra("NSRMC",
				this.activity.items.get(pos1).get("NSRMC").toString());
		intent.putExtra("YYSJ",
				this.activity.items.get(pos1).get("YYSJ").toString());
		intent.setClass(this.activity, Kcxx_ckyy_detail.class);
		this.activity.startActivity(intent);
		this.activity.overridePendingTransition(R.anim.in_from_right,
				R.anim.out_to_left);
	}
}
