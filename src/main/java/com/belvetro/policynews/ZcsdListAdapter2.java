/*
 * Shows the activity's items as rows with a title and a bracketed time, read from the title and
 * time keys that ZcsdListCallback fills.
 */
package com.belvetro.policynews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.R;

class ZcsdListAdapter2 extends BaseAdapter{
private LayoutInflater inflater;
final zcsd_list_chaxun activity;

ZcsdListAdapter2(zcsd_list_chaxun a){
	this.activity = a;
}

@Override
public int getCount() {
	return activity.items.size();
}

@Override
public Object getItem(int position) {
	return null;
}

@Override
public long getItemId(int position) {
	return 0;
}
@Override
public View getView(int position, View convertView, ViewGroup parent) {
	inflater = LayoutInflater.from(activity);
	// A new row is inflated on every call; convertView is not reused, so no view holder is
	// involved.
	convertView = inflater.inflate(R.layout.zcsd_list_adapter, null);
	
	TextView title = (TextView)convertView.findViewById(R.id.tv_title);
	title.setText(activity.items.get(position).get("title").toString());

	TextView time = (TextView)convertView.findViewById(R.id.time);
	// A time value x is shown as [x].
	time.setText("[" + activity.items.get(position).get("time").toString() + "]");
	return convertView;
}
}
