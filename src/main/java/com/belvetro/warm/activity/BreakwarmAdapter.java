/*
 * Renders BreakwarmActivity.items, one entry string per row, into breakwarm_iterms rows.
 * ResponseParser pulls the LRRQ, WFXWMC and SSWFLX_DM fields out of each entry.
 */
package com.belvetro.warm.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

class BreakwarmAdapter extends BaseAdapter
{
	final BreakwarmActivity activity;

	BreakwarmAdapter(BreakwarmActivity activity)
	{
		this.activity = activity;
	}

	private LayoutInflater inflater;

	@Override
	public int getCount()
	{
		// The row count follows the activity's shared items list, so rows appear only after the
		// callback appends entries and calls notifyDataSetChanged.
		return activity.items.size();
	}

	@Override
	public Object getItem(int position)
	{
		// Rows are bound straight from items by position, so no item object is returned here.
		return null;
	}

	@Override
	public long getItemId(int position)
	{
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// A new row view is inflated on every call, and convertView is not reused.
		inflater = LayoutInflater.from(activity);
		View view = inflater.inflate(R.layout.breakwarm_iterms, null);
		TextView lrrq = (TextView) view.findViewById(R.id.tv102);
		TextView wfxwmc = (TextView) view.findViewById(R.id.tv202);
		TextView sswflx = (TextView) view.findViewById(R.id.tv302);
		lrrq.setText(ResponseParser.getValue("LRRQ", activity.items.get(position)));
		wfxwmc.setText(ResponseParser.getValue("WFXWMC", activity.items.get(position)));
		sswflx.setText(ResponseParser.getValue("SSWFLX_DM", activity.items.get(position)));
		return view;
	}

}
