/*
 * Keeps the owning activity and the four TextViews of one list row, tv_time, tv_jsr, tv_bz and
 * tv_zzmm, found once from the row view so that a recycled row skips the lookups.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.TextView;

import com.welrozo.R;

class GrjlzjxxViewHolder {
	
	final GrjlzjxxActivtiy activity;
	TextView timeView;
	TextView jsrView;
	TextView bzView;
	TextView zzmmView;

	public GrjlzjxxViewHolder(GrjlzjxxActivtiy avt, View item) {
		super();
		activity = avt;
		timeView = (TextView) item.findViewById(R.id.tv_time);
		jsrView = (TextView) item.findViewById(R.id.tv_jsr);
		bzView = (TextView) item.findViewById(R.id.tv_bz);
		zzmmView = (TextView) item.findViewById(R.id.tv_zzmm);
		
	}
}
