package com.weldabex.calendar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Cells of one month page: a row of week-day names, then six weeks from the Sunday on or before
 * the 1st. Day cells carry the id position + 5000 and their Date as the tag (CalendarGestureListener
 * reads both); days of other months are grey, and days from startDate to endDate (yyyy-MM-dd, the
 * filing period) are highlighted.
 */
public class DayAdapter extends BaseAdapter {

	private static final String[] WEEK_DAYS = { "日", "一", "二", "三", "四", "五", "六" };

	private final Context context;
	private final int month;
	private final List<Date> days = new ArrayList<Date>();
	private Date periodStart;
	private Date periodEnd;

	public DayAdapter(Context context, Calendar date, String startDate, String endDate) {
		this.context = context;
		month = date.get(Calendar.MONTH);
		Calendar day = (Calendar) date.clone();
		day.set(Calendar.DAY_OF_MONTH, 1);
		day.set(Calendar.HOUR_OF_DAY, 0);
		day.set(Calendar.MINUTE, 0);
		day.set(Calendar.SECOND, 0);
		day.set(Calendar.MILLISECOND, 0);
		day.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - day.get(Calendar.DAY_OF_WEEK));
		for (int i = 0; i < 42; i++) {
			days.add(day.getTime());
			day.add(Calendar.DAY_OF_MONTH, 1);
		}
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
		try {
			periodStart = format.parse(startDate);
			periodEnd = format.parse(endDate);
		} catch (ParseException e) {
			periodStart = null;
			periodEnd = null;
		}
	}

	@Override
	public int getCount() {
		return WEEK_DAYS.length + days.size();
	}

	@Override
	public Object getItem(int position) {
		return position < WEEK_DAYS.length ? null : days.get(position - WEEK_DAYS.length);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LinearLayout cell = new LinearLayout(context);
		cell.setGravity(Gravity.CENTER);
		TextView text = new TextView(context);
		text.setGravity(Gravity.CENTER);
		text.setPadding(0, 12, 0, 12);
		cell.addView(text, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		if (position < WEEK_DAYS.length) {
			text.setText(WEEK_DAYS[position]);
			text.setTextColor(Color.DKGRAY);
			return cell;
		}
		Date date = days.get(position - WEEK_DAYS.length);
		Calendar day = Calendar.getInstance();
		day.setTime(date);
		cell.setId(position + 5000);
		cell.setTag(date);
		text.setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
		text.setTextColor(day.get(Calendar.MONTH) == month ? Color.BLACK : Color.LTGRAY);
		if (isInPeriod(date)) {
			cell.setBackgroundColor(Color.parseColor("#017EF6"));
			text.setTextColor(Color.WHITE);
		}
		return cell;
	}

	/** True for a day from the filing period's first to its last day. */
	private boolean isInPeriod(Date date) {
		return periodStart != null && !date.before(periodStart) && !date.after(periodEnd);
	}
}
