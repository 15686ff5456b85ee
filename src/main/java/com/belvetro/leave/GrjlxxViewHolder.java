/*
 * Caches the three TextViews of a grjlxx_list_adapter row. The constructor finds them by id in the
 * row passed in.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.TextView;

import com.welrozo.R;

class GrjlxxViewHolder {
	final GrjlxxActivtiy activity;
	TextView timeView;

	TextView csgzView;

	TextView szdwView;
	public GrjlxxViewHolder(GrjlxxActivtiy grjlxxactivty,View view) {
		activity = grjlxxactivty;
		timeView = (android.widget.TextView) view.findViewById(R.id.tv_time);
		csgzView = (android.widget.TextView) view.findViewById(R.id.tv_csgz);
		szdwView = (android.widget.TextView) view.findViewById(R.id.tv_szdw);
	}
}
