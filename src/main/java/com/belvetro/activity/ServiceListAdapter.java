/*
 * List adapter that shows each map in PushforServiceList.items as a row of six text fields. The
 * fields are read by the keys nsrsbh, nsrmc, fwxl, title, time and resoult, which
 * ServiceQueryCallback fills in. getItem and getItemId return fixed placeholders.
 */
package com.belvetro.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.R;

class ServiceListAdapter extends BaseAdapter {
	final PushforServiceList serviceList;

	
	ServiceListAdapter(PushforServiceList serviceList) {
		this.serviceList = serviceList;
	}
	
	@Override
	public int getCount() {
		return serviceList.items.size();
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// The inflater is recreated and a fresh row is inflated on every call; convertView is not
		// reused.
		inflater = LayoutInflater.from(serviceList);
		View row = inflater.inflate(R.layout.servicecheck_iterms, null);
		TextView nsrsbh = (TextView)row.findViewById(R.id.tv002);
		TextView nsrmc = (TextView)row.findViewById(R.id.tv102);
		TextView tv2 = (TextView) row.findViewById(R.id.tv202);
		TextView tv3 = (TextView) row.findViewById(R.id.tv302);
		TextView tv4 = (TextView) row.findViewById(R.id.tv402);
		TextView tv5 = (TextView) row.findViewById(R.id.tv502);
		nsrsbh.setText(serviceList.items.get(position).get("nsrsbh"));
		nsrmc.setText(serviceList.items.get(position).get("nsrmc"));
		tv2.setText(serviceList.items.get(position).get("fwxl"));
		tv3.setText(serviceList.items.get(position).get("title"));
		tv4.setText(serviceList.items.get(position).get("time"));
		// A resoult of "N" shows 未受理 (not accepted), and any other value shows 已受理 (accepted). A
		// null resoult value throws NullPointerException here.
		tv5.setText(serviceList.items.get(position).get("resoult").equals("N") ? "未受理":"已受理");
		return row;
	}
	
	private LayoutInflater inflater;
}
