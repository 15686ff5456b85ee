/*
 * Binds each entry of the activity's items list to a row of the grzzmm_list_adapter layout. Fields
 * are read by key through ResponseParser.getItemValue. The row's TextViews are cached in a
 * GrjlzjxxViewHolder stored as the view's tag. getCount reads activity.items directly, so the list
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

class GrjlzjxxListAdapter extends BaseAdapter{
	
	final GrjlzjxxActivtiy activity;
	private LayoutInflater inflater;
	
	GrjlzjxxListAdapter(GrjlzjxxActivtiy avt) {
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
		GrjlzjxxViewHolder vh = null;

		// A row is inflated only when no recycled view is passed in. The holder set as its tag
		// lets the else branch reuse the four TextViews without looking them up again.
		if (convertView == null) {
			inflater = (LayoutInflater) LayoutInflater.from(activity);
			convertView = inflater.inflate(R.layout.grzzmm_list_adapter,null);
			vh = new GrjlzjxxViewHolder(activity, convertView);
			vh.timeView = (TextView) convertView.findViewById(R.id.tv_time);
			vh.jsrView = (TextView) convertView.findViewById(R.id.tv_jsr);
			vh.bzView = (TextView) convertView.findViewById(R.id.tv_bz);
			vh.zzmmView = (TextView) convertView.findViewById(R.id.tv_zzmm);
			convertView.setTag(vh);
		} else {
			vh = (GrjlzjxxViewHolder) convertView.getTag();
		}

		// A null or empty jsr shows "无" (none) rather than a blank, and bz follows the same rule
		// below. cjzzsj and zzmm are set exactly as returned.
		if(ResponseParser.getItemValue("jsr", activity.items.get(pos))!=null && ResponseParser.getItemValue("jsr", activity.items.get(pos)).length()>0)
		vh.jsrView.setText(ResponseParser.getItemValue("jsr", activity.items.get(pos)));
		else
			vh.jsrView.setText("无");
		if(ResponseParser.getItemValue("bz", activity.items.get(pos))!=null && ResponseParser.getItemValue("bz", activity.items.get(pos)).length()>0)
			vh.bzView.setText(ResponseParser.getItemValue("bz", activity.items.get(pos)));
			else
				vh.bzView.setText("无");
		vh.timeView.setText(ResponseParser.getItemValue("cjzzsj", activity.items.get(pos)));
		vh.zzmmView.setText(ResponseParser.getItemValue("zzmm", activity.items.get(pos)));
		return convertView;
	}

}
