/*
 * Keeps the owning activity and the five TextViews of one row of the grnlsjxx list, tv_gwlb,
 * tv_dc, tv_gl, tv_lb and tv_zwcc. They are found once from the row view so that a recycled row
 * skips the lookups.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.TextView;

import com.welrozo.R;

class GrnlsjxxViewHolder {
	
	final GrnlsjxxActivtiy activity;
	TextView gwlbView;
	TextView dcView;
	TextView glView;
	TextView lbView;
	TextView zwccView;

	public GrnlsjxxViewHolder(GrnlsjxxActivtiy avt, View item) {
		super();
		activity = avt;
		gwlbView = (TextView) item.findViewById(R.id.tv_gwlb);
		dcView = (TextView) item.findViewById(R.id.tv_dc);
		glView = (TextView) item.findViewById(R.id.tv_gl);
		lbView = (TextView) item.findViewById(R.id.tv_lb);
		zwccView = (TextView) item.findViewById(R.id.tv_zwcc);
		
	}
}
