/*
 * Binds the owning TaxImage_GetQYResult's items list to list rows, one row per entry, showing the
 * NSRMC and NSRSBH values that ResponseParser pulls out of each raw record string.
 */
package com.belvetro.taximage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

class EnterpriseListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	final TaxImage_GetQYResult owner;

	EnterpriseListAdapter(TaxImage_GetQYResult owner) {
		this.owner = owner;
	}

	public int getCount() {
		return this.owner.items.size();
	}

	/**
	 * getItem and getItemId carry no per-row data, so anything needing a row's record must read
	 * owner.items by position.
	 */
	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0L;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		this.inflater = LayoutInflater.from(this.owner.context);
		View view = this.inflater.inflate(R.layout.taximage_getqy_adapter, null);

		try {
			TextView nsrsbhView = (TextView) view.findViewById(R.id.tv_nsrsbh);
			((TextView) view.findViewById(R.id.tv_nsrmc)).setText(ResponseParser.getValue(
					"NSRMC", this.owner.items.get(position)));
			nsrsbhView.setText(ResponseParser.getValue("NSRSBH",
					this.owner.items.get(position)));

		} catch (Exception e) {
			// Any failure while filling a row, such as a record missing a field, closes the whole
			// screen instead of showing a partial row.
			this.owner.finish();
		}

		return view;
	}
}
