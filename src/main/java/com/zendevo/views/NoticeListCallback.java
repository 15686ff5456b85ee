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

/**
 * Groups the notices in a response by date into Notice groups for the expandable list and records
 * a per-day item count for the calendar.
 */
class NoticeListCallback implements ResultCallback {
	final CalendarNotice owner;
	String noticeDate = "";

	public NoticeListCallback(CalendarNotice paramTpDefaultCalendar, String paramString) {
		this.owner = paramTpDefaultCalendar;
		this.noticeDate = paramString;
	}

	@SuppressWarnings("unchecked")
	public void callBack(String paramString) {
		// Replaces the owner's progressDialog reference. The dismiss at the end closes this
		// dialog.
		this.owner.progressDialog = ProgressDialog
				.show(this.owner.getContext(), "请稍候", "正在加载...",
						true, true);
		Map<String, List<Map<String, String>>> dateNotices = null;
		Set<String> dateSet = null;
		if (paramString != null) {
			try {
				// A non-"100" status is only logged. groups keep their earlier content, and the
				// empty-data toast may still follow.
				if (!ResponseParser.getStatusCode(paramString).equals("100")) {
					Log.d(CalendarNotice.TAG, "Post方式请求失败");
				} else {
					if (paramString.equals("fail"))
						Toast.makeText(this.owner.getContext(),
								"请检查网络连接！", 0).show();
					SimpleDateFormat dateYmd = new SimpleDateFormat("yyyy-MM-dd");
					Calendar calendar = Calendar.getInstance();
					// LinkedHashMap keeps dates in first-seen order, so groups appear in the order
					// of the response.
					dateNotices = new LinkedHashMap<String, List<Map<String, String>>>();
					List<Map<String, String>> localList = null;
					List<String> pm = new ArrayList<String>();
					pm.addAll(ResponseParser.parseItems(paramString));
					for (int i = 0; i < pm.size(); i++) {
						Map<String, String> notice = new HashMap<String, String>();
						String str1 = ResponseParser.getField("PHONE_CONTENTS",
								(String) pm.get(i));
						String str2 = ResponseParser.getField("NOTICE_DATE",
								(String) pm.get(i));
						String str3 = ResponseParser.getField("ID",
								(String) pm.get(i));
						String str4 = ResponseParser.getField("RYXXID",
								(String) pm.get(i));
						// NOTICE_DATE must parse as yyyy-MM-dd. A failure here stops before any
						// group is added and reports what = -1.
						calendar.setTime(dateYmd.parse(str2));
						LunarCalendar localLunarCalendar = new LunarCalendar(
								calendar);
						notice.put("contains", str1);
						notice.put("date", str2);
						notice.put("week", localLunarCalendar.getWeek());
						notice.put("yinli", localLunarCalendar.getLunarDate());
						notice.put("dayafter", localLunarCalendar.getDaysAfter());
						notice.put("id", str3);
						notice.put("userid", str4);
						// Rows with the same date string share one list, e.g. three rows on one
						// day make one group of three items.
						localList = (List<Map<String, String>>) dateNotices.get(str2);
						if (localList == null) {
							localList = new ArrayList<Map<String, String>>();
							dateNotices.put(str2, localList);
						}
						localList.add(notice);
					}
					// Tip visibility follows the row count, not the number of groups.
					if (pm.size() > 0)
						this.owner.tipView.setVisibility(View.GONE);
					else
						this.owner.tipView.setVisibility(View.VISIBLE);
					dateSet = dateNotices.keySet();
					Log.i(CalendarNotice.TAG, "dateNotices:" + dateNotices.size());
					// Group titles use year, month and day with Chinese unit characters.
					SimpleDateFormat localSimpleDateFormat2 = new SimpleDateFormat(
							"yyyy年MM月dd日");
					for (String str : dateSet) {
						localList = (List<Map<String, String>>) dateNotices.get(str);
						Notice localNotice = new Notice();
						localNotice.setDate(dateYmd.parse(str));
						localNotice.setTitle(localSimpleDateFormat2
								.format(localNotice.getDate()));
						// Week, days-after and lunar text come from the first row of each date.
						// All rows of that date share them.
						localNotice.setAuthor((String) ((Map<String, String>) localList
								.get(0)).get("week"));
						localNotice.setContent((String) ((Map<String, String>) localList
								.get(0)).get("dayafter"));
						localNotice.setType((String) ((Map<String, String>) localList
								.get(0)).get("yinli"));
						Map<String, String> localHashMap3 = null;
						Item selecteditem = null;
						Iterator<Map<String, String>> iterator = localList
								.iterator();
						while (iterator.hasNext()) {
							localHashMap3 = iterator.next();
							selecteditem = new Item();
							selecteditem.setLabel(localHashMap3.get("contains"));
							selecteditem.setValue(localHashMap3.get("userid"));
							// ID must be a decimal integer. Otherwise the catch block runs, and
							// the groups already added stay.
							selecteditem.setItemId(Integer
									.valueOf(Integer.parseInt(localHashMap3
											.get("id").toString())));
							List<Item> localList2 = localNotice.getItems();
							if (localList2 == null) {
								localList2 = new ArrayList<Item>();
								localNotice.setItems(localList2);
							}
							localList2.add(selecteditem);
						}
						Log.i(CalendarNotice.TAG,
								"week" + dateYmd.format(localNotice.getDate()));
						this.owner.groups.add(localNotice);
						// The count is keyed by owner.formatDate of the day, e.g. a day with three
						// rows maps to 3.
						this.owner.eventCounts.put(
								this.owner.formatDate(localNotice.getDate()),
								Integer.valueOf(localNotice.getItems().size()));
					}
				}
			} catch (Exception localException) {
				localException.printStackTrace();
				Message localMessage = new Message();
				localMessage.what = -1;
				this.owner.handler.sendMessage(localMessage);
			}
			// Checks all of groups, which may also hold data added before this response.
			if (this.owner.groups.size() <= 0)
				Toast.makeText(this.owner.getContext(), "暂无数据 ,请重新查询！ ", 0)
						.show();
		} else
			Toast.makeText(this.owner.getContext(), "请检查网络连接！ ",
					0).show();

		// Reached after a caught exception too, so the dialog also closes on a parse failure.
		this.owner.progressDialog.dismiss();
		try {
			// The result is discarded. A malformed noticeDate only prints a stack trace.
			this.owner.dateFormat.parse(this.noticeDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Redraws run after groups and eventCounts are filled so both views show the new data.
		this.owner.weekCalendarView.invalidate();
		this.owner.refreshList();
	}
}
