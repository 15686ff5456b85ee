/*
 * Renders each raw progress record in the search list activity's items as a row showing its WSMC,
 * BLSJ, BLZT and QDYWSHLSH values read through ResponseParser.
 */
package com.belvetro.pre_application;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

class SearchListAdapter extends BaseAdapter {
	final Pre_application_Searchlist activity;
	private LayoutInflater inflater;


	SearchListAdapter(Pre_application_Searchlist activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// Count comes straight from the activity's list; the adapter keeps no copy.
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
		// A new row view is inflated on every call; convertView is not reused.
		View view = inflater.inflate(R.layout.pre_application_search_item, null);

		// The text views are filled only when items holds entries; otherwise the inflated row is
		// returned with its layout defaults.
		if (activity.items.size() != 0) {
			TextView wsmc = (TextView) (view.findViewById(R.id.tv_wsmc));
			wsmc.setText(ResponseParser.elementValue("WSMC",
					activity.items.get(position)));

			TextView blsj = (TextView) (view.findViewById(R.id.tv_blsj));
			blsj.setText(ResponseParser.elementValue("BLSJ",
					activity.items.get(position)));
			
			TextView blzt = (TextView) (view.findViewById(R.id.tv_blzt));
			blzt.setText(ResponseParser.elementValue("BLZT", activity.items.get(position)));
			
			TextView bwlsh = (TextView) (view.findViewById(R.id.tv_bwlsh));
			bwlsh.setText(ResponseParser.elementValue("QDYWSHLSH", activity.items.get(position)));
		}
		
		return view;
	}

}
