/*
 * List adapter for NewWarnActivity that shows each raw record in activity.items as a row. Each row
 * holds a warning type label and a count of new reminders. The label is looked up in
 * activity.warnTypes by the record's numeric TXBZ value. getItem and getItemId return fixed
 * placeholders, so rows are only produced through getView.
 */
package com.belvetro.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

public class NewWarnAdapter extends BaseAdapter {
	final NewWarnActivity activity;
	
	public NewWarnAdapter(NewWarnActivity activity, Context context){
		this.activity = activity;
		inflater = LayoutInflater.from(context);
	}
	
	@Override
	public int getCount() {
		return activity.items.size();
	}
	@Override
	public Object getItem(int arg0) {
		return null;
	}
	@Override
	public long getItemId(int arg0) {
		return 0;
	}
	@Override
	public View getView(int arg0, View arg1, ViewGroup arg2) {
		// A new row is inflated on every call, and the recycled view argument is not reused.
		View row = inflater.inflate(R.layout.newwarn_adapter, null);
		TextView tv1 = (TextView) row.findViewById(R.id.tv01);
		TextView tv2 = (TextView) row.findViewById(R.id.tv02);
		tv1.setTextColor(activity.getResources().getColor(R.color.black));
		tv2.setTextColor(activity.getResources().getColor(R.color.black));
		// TXBZ must parse as an int, e.g. TXBZ "2" looks up warnTypes.get(2). A missing or
		// non-numeric value makes Integer.parseInt throw NumberFormatException.
		tv1.setText(activity.warnTypes.get(Integer.parseInt(ResponseParser
				.getValue("TXBZ", activity.items.get(arg0)))));
		// Appends the words for "items" and "new reminders" to NUM, so NUM "3" shows as 3条新的提醒.
		tv2.setText(new StringBuilder(String.valueOf(ResponseParser.getValue(
				"NUM", activity.items.get(arg0)))).append("条").append(
				"新的提醒").toString());
		return row;
	}
	private LayoutInflater inflater;
}
