/*
 * Turns the notice list reply into rows for the home list. For a status code of "100", each listed
 * record is read for its content, date, id and person id. The date is parsed as yyyy-MM-dd and
 * passed to LunarCalendar for the weekday, the lunar date and the days-after text. The row maps
 * are then bound to the tabitemlistview layout through a new SimpleAdapter. Afterwards the
 * activity's current adapter is set on the list view and the loading dialog is closed.
 */
package com.zendevo.rstx;

import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.zendevo.calendar.LunarCalendar;
import com.welrozo.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 获得温馨提醒列表的结果处理
 */
class NoticeListCallback implements ResultCallback {
	@Override
	public void callBack(String result) {
		if (result != null) {
			if (result.length() > 1) {
				if (result.equals("fail")) {
					Toast.makeText(activity.getApplicationContext(), "请检查网络连接！", Toast.LENGTH_SHORT).show();
				}
				// Created before parsing, so an empty list is still bound when the reply is not
				// "100" or when parsing throws partway through.
				List<Map<String, String>> lstImageItem = new ArrayList<Map<String, String>>();
				SimpleDateFormat sdfInput = new SimpleDateFormat("yyyy-MM-dd");
				Calendar dateCalendar = Calendar.getInstance();
				try {
					String statusCode = ResponseParser.getStatusCode(result);
					if (statusCode.equals("100")) {
						List<String> listArray = new ArrayList<String>();
						listArray.addAll(ResponseParser.getList(result));
						for (int i = 0; i < listArray.size(); i++) {
							Map<String, String> map = new HashMap<String, String>();
							String contains = ResponseParser.getValue("PHONE_CONTENTS", listArray.get(i));
							String date = ResponseParser.getValue("NOTICE_DATE", listArray.get(i));
							String id = ResponseParser.getValue("ID", listArray.get(i));
							String ryxxid = ResponseParser.getValue("RYXXID", listArray.get(i));
							// Each record gets a fresh calendar; if its date fails to parse, the
							// calendar keeps the current time and that row shows today's weekday
							// and lunar values.
							dateCalendar = Calendar.getInstance();
							try {
								dateCalendar.setTime(sdfInput.parse(date));
							} catch (ParseException e) {
								e.printStackTrace();
							}
							LunarCalendar lunarCalendar = new LunarCalendar(dateCalendar);
							map.put("contains", contains);
							map.put("date", date);
							map.put("week", lunarCalendar.getWeek());
							map.put("yinli", lunarCalendar.getLunarDate());
							map.put("dayafter", lunarCalendar.getDaysAfter());
							map.put("id", id);
							map.put("ryxxid", ryxxid);
							lstImageItem.add(map);
						}
						// Only reached for a "100" reply that lists no records.
						if(lstImageItem.size()<=0){
							Toast.makeText(activity.getApplicationContext(), "暂无数据 ,请重新查询！ ", Toast.LENGTH_SHORT).show();
						}
					}
					
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Keys and view ids pair by position: "contains" fills R.id.notice, "date" fills
				// one_status_name, and so on through "ryxxid", which fills main_ryxx_id.
				activity.adapter = new SimpleAdapter(activity.getApplicationContext(), lstImageItem, R.layout.tabitemlistview, new String[] { "contains",
						"date", "week", "yinli", "dayafter", "id", "ryxxid" }, new int[] { R.id.notice, R.id.one_status_name, R.id.one_status_week,
						R.id.one_status_yinli, R.id.one_status_afterday, R.id.main_notice_id, R.id.main_ryxx_id });

			} else {
				Toast.makeText(activity.getApplicationContext(), "请检查网络连接！ ", Toast.LENGTH_SHORT).show();
			}
		}
		// For a null reply, or one of length one or less, no new adapter is built here, so
		// whatever adapter the activity already holds is attached again.
		activity.listView.setAdapter(activity.adapter);
		activity.loadingDialog.dismiss();
	}

	NoticeListCallback(HomeItemActivity activity) {
		this.activity = activity;
	}

	final HomeItemActivity activity;

}
