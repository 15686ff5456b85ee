/*
 * Holds a list row's widgets so the adapter can bind rows without repeated lookups. The
 * constructor finds the title, type, layouts and indicator in the row view, but finds the four
 * buttons and the score and status texts in the activity's own view tree. The adapter then
 * reassigns every field from the row view, so those activity lookups are replaced before the
 * holder is used.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrozo.R;

class LdpjViewHolder
{
	final LdpjActivity activity;
	TextView titleView;
	TextView fzView;
	TextView typeView;
	LinearLayout bottomLayout;
	LinearLayout topLayout;
	ImageView pointView;
	Button pingjianButton;
	Button ribaoButton;
	Button ydzpButton;
	Button gzrwButton;
	TextView ztView;
	
	public LdpjViewHolder(LdpjActivity activity,View  view)
	{
		this.activity=activity;
		titleView = (TextView) view.findViewById(R.id.tv_title);
		typeView= (TextView) view.findViewById(R.id.leixing);
		bottomLayout = (LinearLayout) view.findViewById(R.id.ll_bottom);

		topLayout = (LinearLayout) view.findViewById(R.id.ll_top);
		pointView = (ImageView) view

		.findViewById(R.id.iv_point);

		pingjianButton = (Button) activity. findViewById(R.id.btn_pingjian);

	ribaoButton = (Button) activity.findViewById(R.id.btn_ribao);

		ydzpButton = (Button) activity.findViewById(R.id.btn_ydzp);

	gzrwButton = (Button) activity.findViewById(R.id.btn_gzrw);
		fzView = (TextView) activity.findViewById(R.id.tv_fz);
		ztView = (TextView) activity.findViewById(R.id.zt);
	}
}
