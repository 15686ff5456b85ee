package com.belvetro.sscx.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.R;
import com.selvotix.utils.AppConfig;
import com.selvotix.utils.ResponseParser;

/**
 * Builds one row for each entry in PeopleStateActivity's shared items list. Each row pairs the
 * fixed label from AppConfig.taxpayerLabel with the entry's NSRZT_MC value.
 */
class PeopleStateAdapter extends BaseAdapter {
	final PeopleStateActivity activity;

	PeopleStateAdapter(PeopleStateActivity activity) {
		this.activity = activity;
	}

	private LayoutInflater inflater;

	@Override
	public int getCount() {
		// Rows follow the activity's list, so changes there become visible only after
		// notifyDataSetChanged.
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
		// Both the inflater and the row are created again on every call. convertView is not
		// reused.
		inflater = LayoutInflater.from(activity);
		View item = inflater.inflate(R.layout.peoplestate, null);
		TextView tv101 = (TextView) item.findViewById(R.id.tv101);
		TextView tv102 = (TextView) item.findViewById(R.id.tv102);
		// Every row shows the same label, and only the second TextView changes from entry to
		// entry.
		tv101.setText(AppConfig.taxpayerLabel);
		tv102.setText(ResponseParser.getValue("NSRZT_MC",
				activity.items.get(position)));
		return item;
	}
}
