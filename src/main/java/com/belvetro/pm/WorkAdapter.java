/*
 * List adapter that draws one row per entry in the Work activity's items list. It reads the
 * NOTICE_DATE and PHONE_CONTENTS fields of each stored response string into the date and title
 * text views.
 */
package com.belvetro.pm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

class WorkAdapter extends BaseAdapter
{
	public int getCount() {
		// Row count follows the shared items list, so notifyDataSetChanged must be called after
		// that list changes.
		return work.items.size();
	}

	public Object getItem(int position) {
		// getItem returns null and getItemId returns 0, so callers have to read rows from
		// work.items by position.
		return null;
	}

	public long getItemId(int position) {
		return 0L;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		inflater = LayoutInflater.from(work);
		View view = inflater.inflate(R.layout.pm_work_adapter, null);
		// position must be below items.size(), or get throws.
		String notic_date = ResponseParser.getField("NOTICE_DATE", work.items.get(position));
		notic_date= notic_date.replace("-", "");
		((TextView)view.findViewById(R.id.tv_date)).setText(ResponseParser.getField("NOTICE_DATE", work.items.get(position)));
		((TextView)view.findViewById(R.id.tv_title)).setText(ResponseParser.getField("PHONE_CONTENTS", work.items.get(position)));
		return view;
	}

   WorkAdapter(PersonelManagement_Work personelmanagement_work) {
		work = personelmanagement_work;
	}

    final PersonelManagement_Work work;
	private LayoutInflater inflater;
}
