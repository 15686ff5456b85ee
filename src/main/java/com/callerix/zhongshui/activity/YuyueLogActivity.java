/*
 * Pages through the operator's past booking records for a date range, reusing the status screen's
 * layout and date-picker flow. getYuyueZhuangtaiData checks that the start is not after the end,
 * then queues a request for five rows of the current page whose callback is given this activity.
 * If the check fails, it clears querying, closes the progress dialog and shows an alert. onResume
 * resets items and page and reloads, so the list restarts from page 1 each time the screen returns
 * to the foreground.
 */
package com.callerix.zhongshui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ListView;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.callerix.zhongshui.adapter.YuyueLogAdapter;
import com.callerix.zhongshui.dialog.DatePickerNflDialog;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

public class YuyueLogActivity extends BaseActivity {
	private Button startTimeButton;
	private Button endTimeButton;
	private Button yesButton;
	private Button noButton;
	String pendingDate;
	DatePicker datePicker;
	private ListView listView;
	YuyueLogAdapter logAdapter;
	private SimpleDateFormat dateFormat;
	private YuyueLogDatePickClickListener datePickerListener;
	// Dialog为样式弹出框
	DatePickerNflDialog datePickerDialog;

	List<String> records = new ArrayList<String>();
	List<Map<String, String>> items = new ArrayList<Map<String, String>>();
	boolean querying = false;
	/**
	 * The page the next request asks for; a search tap or onResume sets it back to 1, and the
	 * progress dialog opens only when page is 1 on entry.
	 */
	int page = 1;
	/***
	 * 查询预约信息
	 */
	public void getYuyueZhuangtaiData(View view) {
		querying = true;
		if(page == 1)
			showCommonDialog("查询中，请稍后。。。");
		// Only the search button's id triggers this reset; the bare View passed by onResume has no
		// matching id, so onResume clears items and page itself.
		if(view.getId() ==  R.id.search){
			page = 1;
			items.clear();
		}
		logAdapter.notifyDataSetChanged();
		try {
			// Because the test is negated, equal start and end dates are accepted and send a
			// one-day range.
			if(!dateFormat.parse(startTimeButton.getText().toString()).
				after(dateFormat.parse(endTimeButton.getText().toString()))){
				// Logs the operator code, then "=", then the start and end texts joined with no
				// separator, under the tag NFL.
				Log.i("NFL", AppConfig.operatorCode + "=" + startTimeButton.getText().toString() + endTimeButton.getText().toString());
				List<BasicNameValuePair> nvps = new ArrayList<BasicNameValuePair>();
				nvps.add(new BasicNameValuePair("czrydm", AppConfig.operatorCode));
				nvps.add(new BasicNameValuePair("startDate", startTimeButton.getText().toString()));
				nvps.add(new BasicNameValuePair("endDate", endTimeButton.getText().toString()));
				nvps.add(new BasicNameValuePair("page", page + ""));
				nvps.add(new BasicNameValuePair("pageSize", "5"));
				nvps.add(new BasicNameValuePair("isNeedPage", "Y"));
				ThreadPoolManager.execute(
					new HttpRequestTask("SwgzService", "dtyy_yylog_sj_search",
									"http://203.0.113.10:8080/ydsw_webservice/services/", nvps,
									new YuyueLogQueryCallback(this)));
			} else {
				// This path clears querying itself, since no request is sent.
				querying = false;
				cancleCommonDialog();
				showbuttonAlert("开始日期不能晚于结束日期", new YuyueLogCancelListener(this), null);
			}
		} catch (ParseException e) {
			e.printStackTrace();
			showbuttonAlert("", new YuyueLogCancelListener(this), null);
		}
	}

	@SuppressLint("SimpleDateFormat")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_yuyuezhuangtai);
		setTitle("往期预约查询");
		addBackListener();
		startTimeButton = (Button)findViewById(R.id.startTime);
		endTimeButton = (Button)findViewById(R.id.endTime);
		listView = (ListView)findViewById(R.id.yuyueXinxi);
		// The adapter is built over items, the list that the query method and onResume clear.
		logAdapter = new YuyueLogAdapter(this, items);
		listView.setAdapter(logAdapter);
		listView.setOnItemClickListener(new YuyueLogItemClickListener(this));
		dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		Calendar rili = Calendar.getInstance(Locale.CHINA);
		// Seeds the range to the whole current month; Calendar.MONTH is 0-based, so adding 1 gives
		// the calendar month.
		startTimeButton.setText(rili.get(Calendar.YEAR)+"-"+(rili.get(Calendar.MONTH)+1)+"-01");
		endTimeButton.setText(rili.get(Calendar.YEAR)+"-"+(rili.get(Calendar.MONTH)+1)+"-"+rili.getActualMaximum(Calendar.DAY_OF_MONTH));
		listView.setOnScrollListener(new YuyueLogScrollListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		items.clear();
		page = 1;
		getYuyueZhuangtaiData(new View(context));
		logAdapter.notifyDataSetChanged();
	}

	// 显示日期选择框
	public void showDatePickerDialog(View view) {
		datePickerDialog = new DatePickerNflDialog(YuyueLogActivity.this);
		datePickerDialog.show();
		datePickerListener = new YuyueLogDatePickClickListener(this);
		datePicker = (DatePicker) datePickerDialog
				.findViewById(R.id.datePicker);
		yesButton = (Button) datePickerDialog.findViewById(R.id.yes);
		noButton = (Button) datePickerDialog.findViewById(R.id.no);
		// Tells the listener which button was tapped, so one listener can set either the start or
		// the end field.
		datePickerListener.setButton((Button) view);
		yesButton.setOnClickListener(datePickerListener);
		noButton.setOnClickListener(datePickerListener);
	}
}
