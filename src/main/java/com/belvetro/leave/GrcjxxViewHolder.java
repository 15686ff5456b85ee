/*
 * Holds the four TextViews of one record row. The constructor looks each one up by id in the
 * inflated row, so recycled rows reuse them.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.TextView;

import com.welrozo.R;

class GrcjxxViewHolder {
	final GrcjxxActivtiy activity;
	TextView timeView;

	TextView jsrView;

	TextView bzView;
	TextView zzmmView;
	public GrcjxxViewHolder(GrcjxxActivtiy grcjxxactivty,View view) {
		activity = grcjxxactivty;
		timeView = (android.widget.TextView) view.findViewById(R.id.tv_time);
		jsrView = (android.widget.TextView) view.findViewById(R.id.tv_jsr);
		bzView = (android.widget.TextView) view.findViewById(R.id.tv_bz);
		zzmmView  = (android.widget.TextView) view.findViewById(R.id.tv_zzmm);
	}
}
