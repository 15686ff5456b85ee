package com.zendevo.views;

import android.os.Message;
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

/**
 * Builds the notice list for BookTabView from a response and hands it over with the query value
 * given at construction.
 */
class BookTabLoadCallback implements ResultCallback {
	final BookTabView owner;
	String queryValue = "";

	public BookTabLoadCallback(BookTabView paramTpdTabAlarmView,
			String paramString) {
		this.owner = paramTpdTabAlarmView;
		this.queryValue = paramString;
	}

	public void callBack(String paramString) {

		// Closed first so the dialog is gone on every path, including the exception path.
		this.owner.progressDialog.dismiss();
		try {
			// Stays null unless the status code is "100", so setListAdapter receives null on the
			// failure paths.
			SimpleAdapter localSimpleAdapter = null;
			if (paramString != null)
				if (ResponseParser.getStatusCode(paramString).equals("100")) {
					if (paramString.equals("fail"))
						Toast.makeText(this.owner.getContext(), "请检查网络连接！", 0)
								.show();
					List<Map<String, String>> localList = new ArrayList<Map<String, String>>();
					SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat(
							"yyyy-MM-dd");
					// One Calendar is reused for every row. setTime resets it before each
					// LunarCalendar is built.
					Calendar localCalendar = Calendar.getInstance();
					List<String> pm = new ArrayList<String>();
					pm.addAll(ResponseParser.parseItems(paramString));
					for (int i = 0; i < pm.size(); i++) {
						Map<String, String> localHashMap = new HashMap<String, String>();
						String str1 = ResponseParser.getField("PHONE_CONTENTS",
								(String) pm.get(i));
						String str2 = ResponseParser.getField("NOTICE_DATE",
								(String) pm.get(i));
						String str3 = ResponseParser.getField("ID",
								(String) pm.get(i));
						String str4 = ResponseParser.getField("RYXXID",
								(String) pm.get(i));
						// NOTICE_DATE must match yyyy-MM-dd. Any other value throws ParseException
						// and ends in the catch block.
						localCalendar.setTime(localSimpleDateFormat
								.parse(str2));
						LunarCalendar localLunarCalendar = new LunarCalendar(
								localCalendar);
						localHashMap.put("notice", str1);
						localHashMap.put("date", str2);
						localHashMap.put("week", localLunarCalendar.getWeek());
						localHashMap.put("yinli",
								localLunarCalendar.getLunarDate());
						localHashMap.put("after",
								localLunarCalendar.getDaysAfter());
						localHashMap.put("id", str3);
						localHashMap.put("ryxxid", str4);
						localList.add(localHashMap);
					}
					// Keys and view ids pair up by position, so both arrays must keep the same
					// order and length.
					localSimpleAdapter = new SimpleAdapter(
							this.owner.getContext(), localList,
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
					// 8 is GONE and 0 is VISIBLE: the tip is hidden when rows exist and shown when
					// the list is empty.
					if (localList.size() > 0)
						this.owner.tipView.setVisibility(8);
					else
						this.owner.tipView.setVisibility(0);
				} else {
					Toast.makeText(this.owner.getContext(), "请检查网络连接！ ", 0)
							.show();
				}
			else {
				Toast.makeText(this.owner.getContext(), "请检查网络连接！", 0).show();
			}

			this.owner.setListAdapter(this.queryValue, localSimpleAdapter);
			return;
		} catch (Exception localException) {
			// Any exception, including a bad date, is reported to the owner's handler as what =
			// -1, and no adapter is set.
			Message localMessage = new Message();
			localMessage.what = -1;
			this.owner.handler.sendMessage(localMessage);
		}
	}
}
