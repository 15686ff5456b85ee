/*
 * Builds the rows for one of the owner's notice lists from a server reply and hands them back
 * through setListAdapter, together with the query value that started the request. For each item it
 * reads the notice text, NOTICE_DATE, ID and RYXXID, and parses the date as yyyy-MM-dd. It then
 * asks LunarCalendar for the weekday, lunar date and days-after labels. If anything throws, a
 * message with what = -1 goes to the owner's handler and setListAdapter is not called.
 */
package com.zendevo.views;

import android.os.Message;
import android.view.View;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.zendevo.calendar.LunarCalendar;
import com.welrozo.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class BookTabLoadCallback implements ResultCallback {
	final BookTabView owner;
	/**
	 * Handed back unchanged, with the adapter, to setListAdapter as the value this request was
	 * made for.
	 */
	String queryValue = "";

	public BookTabLoadCallback(BookTabView owner,
			String queryValue) {
		this.owner = owner;
		this.queryValue = queryValue;
	}

	public void callBack(String result) {

		// Dismissed before parsing, so the dialog closes whether the parse succeeds or throws.
		this.owner.progressDialog.dismiss();
		try {
			SimpleAdapter adapter = null;
			if (result != null)
				if (ResponseParser.getStatusCode(result).equals("100")) {
					if (result.equals("fail"))
						Toast.makeText(this.owner.getContext(), "请检查网络连接！", Toast.LENGTH_SHORT)
								.show();
					List<Map<String, String>> listItems = new ArrayList<Map<String, String>>();
					SimpleDateFormat dateFormat = new SimpleDateFormat(
							"yyyy-MM-dd");
					// One Calendar is reused for every item; its week, lunar and days-after
					// results are read into the map before the next setTime.
					Calendar calendar = Calendar.getInstance();
					List<String> items = new ArrayList<String>();
					items.addAll(ResponseParser.parseItems(result));
					for (int i = 0; i < items.size(); i++) {
						Map<String, String> map = new HashMap<String, String>();
						String notice = ResponseParser.getField("PHONE_CONTENTS",
								items.get(i));
						String date = ResponseParser.getField("NOTICE_DATE",
								items.get(i));
						String id = ResponseParser.getField("ID",
								items.get(i));
						String ryxxid = ResponseParser.getField("RYXXID",
								items.get(i));
						// A date string not in yyyy-MM-dd form, such as one using slashes, throws
						// here and ends the whole load in the catch block.
						calendar.setTime(dateFormat
								.parse(date));
						LunarCalendar lunarCalendar = new LunarCalendar(
								calendar);
						map.put("notice", notice);
						map.put("date", date);
						map.put("week", lunarCalendar.getWeek());
						map.put("yinli",
								lunarCalendar.getLunarDate());
						map.put("after",
								lunarCalendar.getDaysAfter());
						map.put("id", id);
						map.put("ryxxid", ryxxid);
						listItems.add(map);
					}
					// Keys and view ids pair by position, for example notice to R.id.notice and
					// date to one_status_name, so both arrays must change together.
					adapter = new SimpleAdapter(
							this.owner.getContext(), listItems,
							R.layout.tabitemlistview, new String[] { "notice",
									"date", "week", "yinli", "after", "id",
									"ryxxid" }, new int[] {
									R.id.notice,
									R.id.one_status_name,
									R.id.one_status_week,
									R.id.one_status_yinli,
									R.id.one_status_afterday,
									R.id.main_notice_id,
									R.id.main_ryxx_id });
					// The tip is hidden when rows exist and shown when
					// the list is empty.
					if (listItems.size() > 0)
						this.owner.tipView.setVisibility(View.GONE);
					else
						this.owner.tipView.setVisibility(View.VISIBLE);
				} else {
					Toast.makeText(this.owner.getContext(), "请检查网络连接！ ", Toast.LENGTH_SHORT)
							.show();
				}
			else {
				Toast.makeText(this.owner.getContext(), "请检查网络连接！", Toast.LENGTH_SHORT).show();
			}

			// Also reached on null or non-100 replies, and then the adapter passed is null.
			this.owner.setListAdapter(this.queryValue, adapter);
			return;
		} catch (Exception e) {
			// On this path no adapter is set; only the -1 message tells the owner the load failed.
			Message msg = new Message();
			msg.what = -1;
			this.owner.handler.sendMessage(msg);
		}
	}
}
