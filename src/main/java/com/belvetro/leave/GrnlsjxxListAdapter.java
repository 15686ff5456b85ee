/*
 * Binds each entry of the activity's items list to a row of the grnlsjxx_list_adapter layout,
 * filling five TextViews by key through ResponseParser.getItemValue. The views are cached in a
 * GrnlsjxxViewHolder stored as the row's tag. getCount reads activity.items directly, so the list
 * view must get notifyDataSetChanged after that list changes.
 */
package com.belvetro.leave;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

class GrnlsjxxListAdapter extends BaseAdapter{
	
	final GrnlsjxxActivtiy activity;
	private LayoutInflater inflater;
	
	GrnlsjxxListAdapter(GrnlsjxxActivtiy avt) {
		activity = avt;
	}
	
	@Override
	public int getCount() {
		return activity.items.size();
	}

	@Override
	public Object getItem(int arg0) {
		// Rows are not exposed as items or stable ids; getView reads activity.items by position
		// instead.
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup arg2) {
		GrnlsjxxViewHolder vh = null;

		// A row is inflated only when no recycled view is passed in. The holder set as its tag
		// lets the else branch reuse the five TextViews without looking them up again.
		if (convertView == null) {
			inflater = (LayoutInflater) LayoutInflater.from(activity);
			convertView = inflater.inflate(R.layout.grnlsjxx_list_adapter,null);
			vh = new GrnlsjxxViewHolder(activity, convertView);
			vh.gwlbView = (TextView) convertView.findViewById(R.id.tv_gwlb);
			vh.dcView = (TextView) convertView.findViewById(R.id.tv_dc);
			vh.glView = (TextView) convertView.findViewById(R.id.tv_gl);
			vh.lbView = (TextView) convertView.findViewById(R.id.tv_lb);
			vh.zwccView = (TextView) convertView.findViewById(R.id.tv_zwcc);
			convertView.setTag(vh);
		} else {
			vh = (GrnlsjxxViewHolder) convertView.getTag();
		}
		// View names and keys differ here: the gwlb view shows the "zylb" value, and below, the lb
		// view shows "lx". Apart from gl, values are set exactly as returned, with no "无"
		// fallback.
		vh.gwlbView.setText(ResponseParser.getItemValue("zylb", activity.items.get(pos)));
		vh.dcView.setText(ResponseParser.getItemValue("dc", activity.items.get(pos)));
		// gl is shown with "年" appended, so "5" shows as "5年". A null value shows as blank.
		vh.glView.setText(ResponseParser.getItemValue("gl", activity.items.get(pos)) == null ? "" : ResponseParser.getItemValue("gl", activity.items.get(pos))+"年");
		vh.lbView.setText(ResponseParser.getItemValue("lx", activity.items.get(pos)));
		vh.zwccView.setText(ResponseParser.getItemValue("zwcc", activity.items.get(pos)));
		return convertView;
	}

}
