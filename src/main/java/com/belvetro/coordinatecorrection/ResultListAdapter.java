/*
 * Turns each raw record string in the list screen's results into a row showing the taxpayer name
 * (DJXX_NSRMC) and address (DJXX_ZCDJ). A new row view is inflated on every getView call and
 * convertView is never reused. getItem returns null and getItemId returns 0, so click handling
 * must work from the position.
 */
package com.belvetro.coordinatecorrection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

class ResultListAdapter extends BaseAdapter {

	final Coordinatecorrection_List activity;

	ResultListAdapter(Coordinatecorrection_List activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// The count follows the shared list directly, so changes to that list only show after
		// notifyDataSetChanged.
		return this.activity.results.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	private LayoutInflater inflater;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		this.inflater = LayoutInflater.from(this.activity);
		View layout = this.inflater.inflate(R.layout.coordinatecorrection_list_items, null);
		TextView nameView = (TextView) layout.findViewById(R.id.tv_name);
		TextView addrView = (TextView) layout.findViewById(R.id.tv_addr);
		String name = ResponseParser.getValue("DJXX_NSRMC", this.activity.results.get(position));

		String addr = ResponseParser.getValue("DJXX_ZCDJ", this.activity.results.get(position));
		nameView.setText(name);
		addrView.setText(addr);
		return layout;
	}

}
