/*
 * Draws ZcsdActivity's items list as one row per map, showing each map's title and time strings.
 */
package com.belvetro.policynews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.R;

import java.util.Map;

class ZcsdListAdapter extends BaseAdapter {
	final ZcsdActivity activity;
	private LayoutInflater inflater;

	ZcsdListAdapter(ZcsdActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// The count comes straight from activity.items, so calling notifyDataSetChanged after
		// ZcsdDataCallback appends is enough to show the new rows.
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
	public View getView(int position, View view, ViewGroup parent) {
		inflater = LayoutInflater.from(activity);
		// A fresh row is inflated on every call, and the recycled view passed in is not reused.
		View layout = inflater.inflate(R.layout.zcsd_list_adapter, null);
		((TextView) layout.findViewById(R.id.tv_title)).setText(((Map) activity.items
				.get(position)).get("title").toString());
		((TextView) layout.findViewById(R.id.time)).setText(((Map) activity.items
				.get(position)).get("time").toString());
		return layout;
	}
}
