/*
 * Feeds the calendar screen's list, with one row per record in calender.items. Each row shows the
 * record's NOTICE_DATE as month and day, and its PHONE_CONTENTS as the body.
 */
package com.belvetro.pm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

class PersonelCalenderAdapter extends BaseAdapter{
	private LayoutInflater inflater;
	final private PersonelManagement_Calender calender;
	
	PersonelCalenderAdapter(PersonelManagement_Calender calender) {		
		this.calender = calender;
	}

	@Override
	public int getCount() {
		int totle = 0;
		totle = calender.items.size();
		return totle;
	}

	/**
	 * No item objects or stable ids are given, so rows are read straight from calender.items by
	 * position.
	 */
	@Override
	public Object getItem(int index) {
		return null;
	}

	@Override
	public long getItemId(int index) {
		return 0;
	}

	@Override
	public View getView(int index, View convertView, ViewGroup parent) {
		// A new view is inflated for every row and convertView is never reused, so each call
		// builds a fresh row.
		inflater = LayoutInflater.from(calender);
		View view = inflater.inflate(R.layout.pm_calender_adapter,null);
		
		// Dashes are removed first, so a date in the form YYYY-MM-DD becomes YYYYMMDD. Characters
		// 4 to 5 then give the month, and the rest gives the day.
		String time = ResponseParser.getValue("NOTICE_DATE", calender.items.get(index)).replace("-", "");
		((TextView)view.findViewById(R.id.tv_time)).setText(time.substring(4, 6).toString() + "月" + time.substring(6).toString() + "日");
		((TextView)view.findViewById(R.id.tv_content)).setText(ResponseParser.getValue("PHONE_CONTENTS", calender.items.get(index)));;
		return view;
	}

}
