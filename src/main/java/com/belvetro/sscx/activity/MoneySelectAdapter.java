/*
 * Builds one list row for each entry in the activity's shared items list. Each row shows five
 * fields that ResponseParser.getValue reads from that entry by key. The list is owned by
 * MoneyselectListActivity and is only read here.
 */
package com.belvetro.sscx.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.R;
import com.selvotix.utils.ResponseParser;

class MoneySelectAdapter extends BaseAdapter {
	final MoneyselectListActivity activity;

	MoneySelectAdapter(MoneyselectListActivity activity) {
		this.activity = activity;
	}

	private LayoutInflater inflater;

	@Override
	public int getCount() {
		// The row count follows the activity's list as it is when the view asks, so the activity
		// must call notifyDataSetChanged after it changes the list.
		return activity.items.size();
	}

	@Override
	public Object getItem(int position) {
		// No item object or stable id is exposed. Callers must index activity.items directly.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The inflater is fetched again on every call, and convertView is ignored. A new row is
		// inflated each time, even when a recycled view is passed in.
		inflater = LayoutInflater.from(activity);
		View item = inflater.inflate(R.layout.moneyselect_adapter, null);
		TextView tv102 = (TextView) item.findViewById(R.id.tv102);
		TextView tv103 = (TextView) item.findViewById(R.id.tv103);
		TextView tv104 = (TextView) item.findViewById(R.id.tv104);
		TextView tv105 = (TextView) item.findViewById(R.id.tv105);
		TextView tv106 = (TextView) item.findViewById(R.id.tv106);
		// Every field is looked up in the same entry, activity.items.get(position), by its
		// response key (JKQX, YZFSRQ, SE, ZZBZDSZLMC, RKQK) and shown in its matching TextView.
		tv102.setText(ResponseParser.getValue("JKQX",
				activity.items.get(position)));
		tv103.setText(ResponseParser.getValue("YZFSRQ",
				activity.items.get(position)));

		tv104.setText(ResponseParser.getValue("SE",
				activity.items.get(position)));

		tv105.setText(ResponseParser
				.getValue("ZZBZDSZLMC",
						activity.items.get(position)));

		tv106.setText(ResponseParser.getValue("RKQK",
				activity.items.get(position)));
		return item;
	}
}
