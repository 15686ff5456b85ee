/*
 * Combines a month calendar, a collapsible week strip and a pull-to-refresh expandable list of
 * notices for the chosen date, with a popup list for WeiTuo entries. The attribute constructor
 * wires every listener and callback with a reference to this view, then requests the notices for
 * today. loadNoticeList and loadWeiTuoList run HttpRequestTask on ThreadPoolManager and hand
 * results to NoticeListCallback and WtrListCallback. refreshList turns the shared groups list into
 * an expandable adapter and passes eventCounts, keyed in formatDate's form, to both calendars.
 * onWindowFocusChanged gives the week strip its height limits once the month calendar has a size.
 */
package com.zendevo.views;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.selvotix.utils.CrashHandler;
import com.zendevo.model.Notice;
import com.zendevo.status.StatusExpandableAdapter;
import com.welrozo.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

public class CalendarNotice extends RelativeLayout {

	CalendarView calendarView;
	WeekCalendarView weekCalendarView;
	ImageButton leftButton;
	ImageButton rightButton;
	TextView centerText;

	private View popupView;
	ListView popupListView;
	PopupWindow popupWindow;

	ProgressDialog progressDialog;
	Dialog dialog;

	SimpleDateFormat dateFormat;
	ExpandableListView expandableListView;

	Map<String, Integer> eventCounts;
	TextView tipView = null;
	List<Notice> groups;

	private LinearLayout topLayout;

	PullToRefreshExpandableListView expandList;

	Handler handler;

	private Handler dateHandler;

	static final String TAG = CalendarNotice.class.getSimpleName();

	/**
	 * Inflates nothing and wires nothing, so every view field stays null; only the attribute
	 * constructor builds the layout.
	 */
	public CalendarNotice(Context context) {
		super(context);
	}

	public CalendarNotice(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.calenderview, this, true);

		calendarView = (CalendarView) findViewById(R.id.calendar);
		weekCalendarView = (WeekCalendarView) findViewById(R.id.kcalView);
		leftButton = (ImageButton) findViewById(R.id.calendarLeft);
		rightButton = (ImageButton) findViewById(R.id.calendarRight);
		tipView = (TextView) findViewById(R.id.tishi);
		// The previous and next buttons start hidden, though click listeners are still attached to
		// them below.
		leftButton.setVisibility(View.INVISIBLE);
		rightButton.setVisibility(View.INVISIBLE);

		dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		expandList = (PullToRefreshExpandableListView) findViewById(R.id.expandlist);
		expandableListView = expandList.getRefreshableView();
		expandableListView.setFadingEdgeLength(0);
		expandList.setMode(PullToRefreshBase.Mode.BOTH);
		// The first flag selects the pull-down (start) loading layout and the second the pull-up
		// (end) one. Labels are therefore set per direction, and the refreshing label is set for
		// both.
		expandList.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新...");
		expandList.getLoadingLayoutProxy(true, false).setReleaseLabel("放开以刷新...");
		expandList.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载...");
		expandList.getLoadingLayoutProxy(true, true).setRefreshingLabel("正在载入...");
		expandList.getLoadingLayoutProxy(false, true).setReleaseLabel("放开以加载...");

		topLayout = (LinearLayout) findViewById(R.id.top);

		popupView = LayoutInflater.from(getContext()).inflate(R.layout.notice_wtr, null);
		popupListView = (ListView) popupView.findViewById(R.id.popup_listView);
		popupWindow = new PopupWindow(popupView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, false);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setOutsideTouchable(true);

		handler = new CalendarNoticeHandler(this);
		centerText = (TextView) findViewById(R.id.calendarCenter);
		expandList.setOnRefreshListener(new RefreshListener(this));
		calendarView.setListener(new DateSelectedCallback(this));
		weekCalendarView.setDateClickListener(new DateToastCallback(this));
		weekCalendarView.setCollapseListener(new ShowPanelCallback(this));
		weekCalendarView.setContainer(topLayout);
		weekCalendarView.setExpandListener(new HidePanelCallback(this));
		leftButton.setOnClickListener(new PreviousDateClickListener(this));
		rightButton.setOnClickListener(new NextDateClickListener(this));
		// groups has no initializer, so it is always null here; this gives refreshList a list to
		// size before any result arrives.
		if (groups == null) {
			groups = new ArrayList<Notice>();
		}
		// initView reads centerText and popupListView, so it must run after both have been found
		// above.
		initView();

		// Today's date is sent as "yyyy-MM-dd", e.g. "2024-03-05", and the same string goes to
		// NoticeListCallback.
		loadNoticeList(dateFormat.format(new Date()));
	}

	final SimpleAdapter loadWeiTuoList(String noticeId, String ryxxId) {
		// Only the user name is sent; noticeId and ryxxId reach WtrListCallback instead of the
		// request, and the return value is always null.
		List<BasicNameValuePair> entrustParams = new ArrayList<BasicNameValuePair>();
		entrustParams.add(new BasicNameValuePair("dldm", AppConfig.userName));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService", "queryWeiTuoList",
				"http://203.0.113.10:8080/ydsw_webservice/services/", entrustParams, new WtrListCallback(this, noticeId, ryxxId)));
		return null;
	}

	void loadNoticeList(String date) {

		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("userName", AppConfig.userName));
		params.add(new BasicNameValuePair("date", date));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService", "queryNoticeListByTime",
				"http://203.0.113.10:8080/ydsw_webservice/services/", params, new NoticeListCallback(this, date)));
	}

	private void initView() {
		centerText.setText(calendarView.getTitle());
		// One LinkedHashMap is created here and later passed to both calendars. CalendarView keeps
		// the reference, so entries added to the map show on its next redraw.
		eventCounts = new LinkedHashMap<String, Integer>();
		expandableListView.setGroupIndicator(null); // 去掉默认带的箭头
		dateHandler = new EntrustResultHandler2(this);
		expandableListView.setOnChildClickListener(new CalendarChildClickListener(this));
		popupListView.setOnItemClickListener(new EntrustItemClickListener2(this));
	}

	final void refreshList() {
		// The list is rebuilt when there are notices or the network is up. With no notices and no
		// network, only a toast is shown and the calendars keep their old marks.
		if (groups.size() != 0 || CrashHandler.isNetworkAvailable(getContext())) {
			StatusExpandableAdapter adapter = new StatusExpandableAdapter(getContext(), groups);
			expandableListView.setAdapter(adapter);
			// Right after setAdapter every group is collapsed, so getCount() equals the number of
			// groups and the loop expands each group once.
			int groupCount = expandableListView.getCount();
			for (int i = 0; i < groupCount; i++) {
				expandableListView.expandGroup(i);
			}
			weekCalendarView.setDayMarks(eventCounts);
			calendarView.setEventCounts(eventCounts);
		} else {
			Toast.makeText(getContext(), "当前网络不可用", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Builds the same key as CalendarView.formatDate: year since 1900, two-digit zero-based month
	 * and two-digit day, with no separator. 5 March 2024 gives 124, 02 and 05, so "1240205". Null
	 * gives "".
	 */
	public String formatDate(Date date) {
		String result = "";
		if (date != null) {
			int year = date.getYear();
			int month = date.getMonth();
			int day = date.getDate();
			result += "" + year + (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day;
		}
		return result;
	}

	private int viewHeight;

	@Override
	public void onWindowFocusChanged(boolean flag) {
		// Runs only once, because after the first call viewHeight is at least 12 and never 0
		// again.
		if (viewHeight == 0) {
			viewHeight = calendarView.getHeight();
			// Treats the month calendar as seven equal rows. With a height of 960 and a title 60
			// high: a row is 137.14, topLimit = (int)(1.3 × 137.14 × 0.5) + 60 + 12 = 89 + 72 =
			// 161, and viewHeight becomes 960 + 72 = 1032.
			float cellRowHeight = viewHeight / 7.0F;
			int topLimit = (int) ((cellRowHeight + 0.3F * cellRowHeight) * 0.5)
					+ centerText.getHeight() + 12;
			viewHeight = viewHeight + centerText.getHeight() + 12;
			weekCalendarView.setTopLimits(viewHeight, topLimit);
		}
	}

}
