/*
 * Renders CheckwarmActivity.items into checkwarm_iterms rows. Each row shows a running number and
 * the FP_DM, FPQSHM, FPZZHM, FS and KPRQ fields that ResponseParser reads from the entry string.
 */
package com.belvetro.warm.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

class CheckwarmAdapter extends BaseAdapter
{
	final CheckwarmActivity activity;

	CheckwarmAdapter(CheckwarmActivity activity)
	{
		this.activity = activity;
	}

	private LayoutInflater inflater;

	@Override
	public int getCount()
	{
		// The count tracks the activity's items list. CheckwarmCallback appends to that list and
		// calls notifyDataSetChanged, which is how new rows appear.
		return activity.items.size();
	}

	@Override
	public Object getItem(int position)
	{
		// Rows read items by position directly, so neither an item object nor a real id is
		// supplied.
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
		// Every call inflates a fresh row view, and the recycled convertView is ignored.
		inflater = LayoutInflater.from(activity);
		View view = inflater.inflate(R.layout.checkwarm_iterms, null);
		TextView index = (TextView) view.findViewById(R.id.tv002);
		TextView fp_dm = (TextView) view.findViewById(R.id.tv102);
		TextView fpqshm = (TextView) view.findViewById(R.id.tv202);
		TextView fpzzhm = (TextView) view.findViewById(R.id.tv302);
		TextView fs = (TextView) view.findViewById(R.id.tv402);
		TextView kprq = (TextView) view.findViewById(R.id.tv502);
		// The shown index is 1-based: position 0 displays "1" and position 9 displays "10".
		index.setText((position + 1) + "");
		fp_dm.setText(ResponseParser.getValue("FP_DM", activity.items.get(position)));
		fpqshm.setText(ResponseParser.getValue("FPQSHM", activity.items.get(position)));
		fpzzhm.setText(ResponseParser.getValue("FPZZHM", activity.items.get(position)));
		fs.setText(ResponseParser.getValue("FS", activity.items.get(position)));
		kprq.setText(ResponseParser.getValue("KPRQ", activity.items.get(position)));
		return view;
	}

}
