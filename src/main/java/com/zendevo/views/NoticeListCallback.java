/*
 * Turns a server reply of notices into the groups and per-date event counts that CalendarNotice
 * shows in its expandable list and week calendar. callBack first parses every item into a row map
 * and buckets the rows by their NOTICE_DATE string. It then builds one Notice per date: the header
 * fields come from that date's first row, and the items hold all of that date's rows. Groups and
 * counts are appended to the owner's collections rather than replacing them; DateSelectedCallback
 * clears those collections before each load. The method ends by redrawing the week calendar and
 * refreshing the list.
 */
package com.zendevo.views;

import android.app.ProgressDialog;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.zendevo.calendar.LunarCalendar;
import com.zendevo.model.Item;
import com.zendevo.model.Notice;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class NoticeListCallback implements ResultCallback {
	final CalendarNotice owner;
	String noticeDate = "";

	public NoticeListCallback(CalendarNotice owner, String noticeDate) {
		this.owner = owner;
		this.noticeDate = noticeDate;
	}

	@SuppressWarnings("unchecked")
	public void callBack(String result) {
		// An indeterminate, cancelable progress dialog is shown while the reply is processed and
		// dismissed near the end.
		this.owner.progressDialog = ProgressDialog
				.show(this.owner.getContext(), "请稍候", "正在加载...",
						true, true);
		Map<String, List<Map<String, String>>> dateNotices = null;
		Set<String> dateSet = null;
		if (result != null) {
			try {
				// A status code other than "100" is only logged; the groups stay as they were, and
				// the empty-data toast may follow.
				if (!ResponseParser.getStatusCode(result).equals("100")) {
					Log.d(CalendarNotice.TAG, "Post方式请求失败");
				} else {
					if (result.equals("fail"))
						Toast.makeText(this.owner.getContext(),
								"请检查网络连接！", Toast.LENGTH_SHORT).show();
					SimpleDateFormat dateYmd = new SimpleDateFormat("yyyy-MM-dd");
					Calendar calendar = Calendar.getInstance();
					// LinkedHashMap keeps dates in the order they first appear: items dated A, B,
					// A give keys [A, B], with two rows under A.
					dateNotices = new LinkedHashMap<String, List<Map<String, String>>>();
					List<Map<String, String>> dayNotices = null;
					List<String> items = new ArrayList<String>();
					items.addAll(ResponseParser.parseItems(result));
					for (int i = 0; i < items.size(); i++) {
						Map<String, String> notice = new HashMap<String, String>();
						String contains = ResponseParser.getField("PHONE_CONTENTS",
								items.get(i));
						String date = ResponseParser.getField("NOTICE_DATE",
								items.get(i));
						String id = ResponseParser.getField("ID",
								items.get(i));
						String ryxxid = ResponseParser.getField("RYXXID",
								items.get(i));
						// The date must be yyyy-MM-dd; any other form throws into the catch before
						// any group is added.
						calendar.setTime(dateYmd.parse(date));
						LunarCalendar lunarCalendar = new LunarCalendar(
								calendar);
						notice.put("contains", contains);
						notice.put("date", date);
						notice.put("week", lunarCalendar.getWeek());
						notice.put("yinli", lunarCalendar.getLunarDate());
						notice.put("dayafter", lunarCalendar.getDaysAfter());
						notice.put("id", id);
						notice.put("userid", ryxxid);
						dayNotices = dateNotices.get(date);
						if (dayNotices == null) {
							dayNotices = new ArrayList<Map<String, String>>();
							dateNotices.put(date, dayNotices);
						}
						dayNotices.add(notice);
					}
					// The tip follows the raw item count, not the number of date groups.
					if (items.size() > 0)
						this.owner.tipView.setVisibility(View.GONE);
					else
						this.owner.tipView.setVisibility(View.VISIBLE);
					dateSet = dateNotices.keySet();
					Log.i(CalendarNotice.TAG, "dateNotices:" + dateNotices.size());
					SimpleDateFormat titleFormat = new SimpleDateFormat(
							"yyyy年MM月dd日");
					for (String date : dateSet) {
						dayNotices = dateNotices.get(date);
						Notice group = new Notice();
						group.setDate(dateYmd.parse(date));
						group.setTitle(titleFormat
								.format(group.getDate()));
						// Week, days-after and lunar labels are taken from the day's first row;
						// every list has at least one row, because a date key is created only when
						// a row is added.
						group.setAuthor(dayNotices
								.get(0).get("week"));
						group.setContent(dayNotices
								.get(0).get("dayafter"));
						group.setType(dayNotices
								.get(0).get("yinli"));
						Map<String, String> row = null;
						Item selecteditem = null;
						Iterator<Map<String, String>> iterator = dayNotices
								.iterator();
						while (iterator.hasNext()) {
							row = iterator.next();
							selecteditem = new Item();
							selecteditem.setLabel(row.get("contains"));
							selecteditem.setValue(row.get("userid"));
							// The ID field must be a decimal integer; otherwise parseInt throws,
							// and groups added for earlier dates stay in place.
							selecteditem.setItemId(Integer
									.valueOf(Integer.parseInt(row
											.get("id").toString())));
							List<Item> groupItems = group.getItems();
							if (groupItems == null) {
								groupItems = new ArrayList<Item>();
								group.setItems(groupItems);
							}
							groupItems.add(selecteditem);
						}
						Log.i(CalendarNotice.TAG,
								"week" + dateYmd.format(group.getDate()));
						this.owner.groups.add(group);
						// Stores one count per date equal to that date's row count: three rows
						// under one date store 3.
						this.owner.eventCounts.put(
								this.owner.formatDate(group.getDate()),
								Integer.valueOf(group.getItems().size()));
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				// The -1 code goes to the owner's handler, and processing continues below rather
				// than returning.
				Message msg = new Message();
				msg.what = -1;
				this.owner.handler.sendMessage(msg);
			}
			// Also checked after a caught exception, so a failure with no earlier groups shows the
			// empty-data toast.
			if (this.owner.groups.size() <= 0)
				Toast.makeText(this.owner.getContext(), "暂无数据 ,请重新查询！ ", Toast.LENGTH_SHORT)
						.show();
		} else
			Toast.makeText(this.owner.getContext(), "请检查网络连接！ ",
					Toast.LENGTH_SHORT).show();

		// Reached on every path, including a null reply.
		this.owner.progressDialog.dismiss();
		try {
			// The parsed value is discarded; a noticeDate that fails to parse only prints a stack
			// trace.
			this.owner.dateFormat.parse(this.noticeDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Redraw and refresh run after the collections are filled, so the new groups and counts
		// are what get shown.
		this.owner.weekCalendarView.invalidate();
		this.owner.refreshList();
	}
}
