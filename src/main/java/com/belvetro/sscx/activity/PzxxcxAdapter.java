/*
 * Supplies the rows of the PzxxcxActivity list. The row count is the size of activity.items. Each
 * row is a freshly inflated pzxxcx_adapter layout whose five text views show five fields that
 * ResponseParser.getValue extracts from that item's string.
 */
package com.belvetro.sscx.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

class PzxxcxAdapter extends BaseAdapter {

	private LayoutInflater inflater;

	private final PzxxcxActivity activity;
	PzxxcxAdapter(final PzxxcxActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// Reads the activity's list live, so after items change the activity must call
		// notifyDataSetChanged for the list to redraw.
		return activity.items.size();
	}

	@Override
	public Object getItem(final int position) {
		return null;
	}

	@Override
	public long getItemId(final int position) {
		return 0;
	}

	@Override
	public View getView(final int position, final View convertView, final ViewGroup parent) {

		inflater = LayoutInflater.from(activity);

		// A new row view is inflated on every call, and convertView is not reused.
		View convertViews = inflater.inflate(R.layout.pzxxcx_adapter, null);
		
		TextView tv01=(TextView) convertViews.findViewById(R.id.tv102);
		TextView tv02=(TextView) convertViews.findViewById(R.id.tv202);
		TextView tv03=(TextView) convertViews.findViewById(R.id.tv302);
		TextView tv04=(TextView) convertViews.findViewById(R.id.tv402);
		TextView tv05=(TextView) convertViews.findViewById(R.id.tv502);
		
		tv01.setText(ResponseParser.getValue("FPZLMC", activity.items.get(position)));
		tv02.setText(ResponseParser.getValue("DFFPZGKPXE", activity.items.get(position)));
		tv03.setText(ResponseParser.getValue("MYZGGPSL", activity.items.get(position)));
		tv04.setText(ResponseParser.getValue("MCZGGPSL", activity.items.get(position)));
		tv05.setText(ResponseParser.getValue("CPZGSL", activity.items.get(position)));
		
		return convertViews;
	}
}
