/*
 * Opens Nsrxt_xqsj_detail for a tapped row, copying all nine fields of that row's map in
 * resultItems as string extras under the same keys. Those fields are XQID, XQDC, CZSJ, XQNR,
 * NSRSBH, NSRMC, RN, XQBT and ZH, and the new screen then slides in from the right.
 */
package com.belvetro.policynews;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welrozo.R;

class RequestItemClickListener implements AdapterView.OnItemClickListener {
	final Nsrxtxqsj activity;

	RequestItemClickListener(Nsrxtxqsj activity2) {
		this.activity = activity2;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int pos1, long id) {
		Intent intent = new Intent();
		// pos1 indexes resultItems directly, which RequestListCallback rebuilds in keywords order;
		// every key must be present with a non-null value or toString throws.
		intent.putExtra("XQID",
				this.activity.resultItems.get(pos1).get("XQID").toString());
		intent.putExtra("XQDC",
				this.activity.resultItems.get(pos1).get("XQDC").toString());
		intent.putExtra("CZSJ",
				this.activity.resultItems.get(pos1).get("CZSJ").toString());
		intent.putExtra("XQNR",
				this.activity.resultItems.get(pos1).get("XQNR").toString());
		intent.putExtra("NSRSBH",
				this.activity.resultItems.get(pos1).get("NSRSBH").toString());
		intent.putExtra("NSRMC",
				this.activity.resultItems.get(pos1).get("NSRMC").toString());
		intent.putExtra("RN",
				this.activity.resultItems.get(pos1).get("RN").toString());
		intent.putExtra("XQBT",
				this.activity.resultItems.get(pos1).get("XQBT").toString());
		intent.putExtra("ZH",
				this.activity.resultItems.get(pos1).get("ZH").toString());
		intent.setClass(this.activity.context, Nsrxt_xqsj_detail.class);
		this.activity.startActivity(intent);
		this.activity.overridePendingTransition(R.anim.in_from_right,
				R.anim.out_to_left);
	}
}
