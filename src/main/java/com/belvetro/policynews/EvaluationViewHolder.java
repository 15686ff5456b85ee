/*
 * Holds the text views of one evaluation row, so EvaluationListAdapter can fill a recycled row
 * without searching its views again.
 */
package com.belvetro.policynews;

import android.view.View;
import android.widget.TextView;

import com.welrozo.R;

class EvaluationViewHolder {
	final Nsrxt_kcxx_ckpj_Activity activity;
	TextView titleView;
	TextView timeView;
	TextView nameView;
	TextView nsrsbhView;
	
	public EvaluationViewHolder(Nsrxt_kcxx_ckpj_Activity activity2,View view) {
		this.activity=activity2;
		// EvaluationListAdapter reassigns titleView, nsrsbhView and timeView right after
		// construction, taking timeView from tv_time.
		this.titleView = (TextView) view.findViewById(R.id.tv_title);
		this.timeView = (TextView) view.findViewById(R.id.time);
		this.nameView = (TextView) view.findViewById(R.id.tv_name);
		this.nsrsbhView = (TextView) view.findViewById(R.id.tv_nsrsbh);
	}
}
