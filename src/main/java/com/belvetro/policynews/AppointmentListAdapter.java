/*
 * Supplies the appointment ListView's rows from state held on Nsrxt_kcxx_ckyy_Activity. The row
 * count comes from reservedNames, the raw records, while each row's text comes from the parsed
 * maps in items. Both lists must therefore have the same length and order, and
 * AppointmentQueryCallback fills them together.
 */
package com.belvetro.policynews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.R;

class AppointmentListAdapter extends BaseAdapter {
	final Nsrxt_kcxx_ckyy_Activity activity;
	private LayoutInflater inflater;
	
	AppointmentListAdapter(Nsrxt_kcxx_ckyy_Activity activity2) {
		this.activity=activity2;
	}

	@Override
	public int getCount() {
		return this.activity.reservedNames.size();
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
		this.inflater = LayoutInflater.from(activity);
		// A new kcxx_list_adapter1 view is inflated with no parent on every call, then filled from
		// items at position: NSRMC as the title and NSRSBH and YYSJ in the other two fields.
		View view = this.inflater.inflate(
				R.layout.kcxx_list_adapter1, null);
		if (this.activity.reservedNames.size() != 0) {
			((TextView) view.findViewById(R.id.tv_title))
					.setText(this.activity.items.get(position).get("NSRMC")
							.toString());
			((TextView) view.findViewById(R.id.tv_nsrsbh))
					.setText(this.activity.items.get(position).get("NSRSBH")
							.toString());
			((TextView) view.findViewById(R.id.tv_time))
					.setText(this.activity.items.get(position).get("YYSJ")
							.toString());
		}
		return view;
	}
}
