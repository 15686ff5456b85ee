/*
 * Lists the current operator's bookings for a date range, five rows per page, and opens a detail
 * screen for a tapped row. The start and end buttons hold the range as text. onCreate seeds them
 * to the current month, and a date-picker dialog can change them; its listener is told which
 * button it edits. getYuyueZhuangtaiData checks the range and queues a paged request whose
 * callback is given this activity. items backs both the adapter and openDetail.
 */
package com.callerix.zhongshui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ListView;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.callerix.zhongshui.adapter.YuyueInfoAdapter;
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

/***
 * 预约状态页面
 *
 */
public class YuYueZhuangTaiActivity extends BaseActivity {
	private Button startTimeButton;
	private Button endTimeButton;
	private Button yesButton;
	private Button noButton;
	String pendingDate;
	DatePicker datePicker;
	private ListView listView;
	YuyueInfoAdapter yuyueAdapter;
	private SimpleDateFormat dateFormat;
	private YuYueZhuangTaiDatePickClickListener datePickerListener;
	// Dialog为样式弹出框
	DatePickerNflDialog datePickerDialog;
	List<String> records = new ArrayList<String>();
	List<Map<String, String>> items = new ArrayList<Map<String, String>>();
	boolean querying = false;
	/**
	 * The 1-based page number sent with each query; a search tap and onResume reset it to 1.
	 */
	int page = 1;
	/***
	 * 点击显示预约信息
	 * @param itemIndex
	 */
	public void openDetail(int itemIndex){
		// itemIndex must be a valid position in items. The row's values go into extras under the
		// keys YuYueWeijieshouActivity reads; that screen does not read the extra yyms.
		Intent intent = new Intent(YuYueZhuangTaiActivity.this, YuYueWeijieshouActivity.class);
		intent.putExtra("yyhm", items.get(itemIndex).get("yyhm"));
		intent.putExtra("yyry", items.get(itemIndex).get("yyry"));
		intent.putExtra("nsrmc", items.get(itemIndex).get("nsrmc"));
		intent.putExtra("yw_mc", items.get(itemIndex).get("yw_mc"));
		intent.putExtra("yyms", items.get(itemIndex).get("yyms"));
		intent.putExtra("dt_jc", items.get(itemIndex).get("dt_jc"));
		intent.putExtra("czsj", items.get(itemIndex).get("czsj"));
		intent.putExtra("yyzt", items.get(itemIndex).get("yyzt"));
		intent.putExtra("yysj_nyr", items.get(itemIndex).get("yysj_nyr"));
		intent.putExtra("yysj_q", items.get(itemIndex).get("yysj_q"));
		intent.putExtra("yysj_z", items.get(itemIndex).get("yysj_z"));
		startActivity(intent);
	}
	/***
	 * 查询预约状态
	 */
	public void getYuyueZhuangtaiData(View view) {
		querying = true;
		// The dialog check runs before a search tap resets page, so a search made while page is
		// above 1 runs without the dialog.
		if(page == 1)
			showCommonDialog("查询中，请稍后。。。");
		// Only the view with id search restarts the list; any other view, such as the bare View
		// that onResume passes, keeps the current page and items.
		if(view.getId() ==  R.id.search){
			page = 1;
			items.clear();
		}
		// Notifying the adapter here makes a cleared list disappear at once, before any response
		// arrives.
		yuyueAdapter.notifyDataSetChanged();
		try {
			// The start must not be after the end, so equal dates pass and a one-day range is
			// allowed. SimpleDateFormat accepts a one-digit month under MM, so text such as
			// "-4-01" still parses.
			if(dateFormat.parse(startTimeButton.getText().toString()).
				after(dateFormat.parse(endTimeButton.getText().toString()))){
				showbuttonAlert("日期错误，请重新输入！", new YuYueZhuangTaiDismissListener(this), null);
				// Closes the progress dialog, including the page-1 case where it was just opened.
				cancleCommonDialog();
			}
			else{
				List<BasicNameValuePair> nvps = new ArrayList<BasicNameValuePair>();
				nvps.add(new BasicNameValuePair("czrydm", AppConfig.operatorCode));
				// 查询范围为所选的起止日期
				nvps.add(new BasicNameValuePair("startDate", startTimeButton.getText().toString()));
				nvps.add(new BasicNameValuePair("endDate", endTimeButton.getText().toString()));
				nvps.add(new BasicNameValuePair("page", page + ""));
				nvps.add(new BasicNameValuePair("pageSize", "5"));
				nvps.add(new BasicNameValuePair("isNeedPage", "Y"));
				ThreadPoolManager.execute(
					new HttpRequestTask("SwgzService", "dtyy_yyxx_sj_search",
									"http://203.0.113.10:8080/ydsw_webservice/services/", nvps,
									new YuyueStatusCallback(this)));
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}

	@SuppressLint("SimpleDateFormat")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_yuyuezhuangtai);
		setTitle("预约状态");
		addBackListener();
		startTimeButton = (Button)findViewById(R.id.startTime);
		endTimeButton = (Button)findViewById(R.id.endTime);
		listView = (ListView)findViewById(R.id.yuyueXinxi);
		yuyueAdapter = new YuyueInfoAdapter(this, items);
		listView.setAdapter(yuyueAdapter);
		listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		listView.setOnItemClickListener(new YuYueZhuangTaiItemClickListener(this));
		dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		Calendar rili = Calendar.getInstance(Locale.CHINA);
		// Calendar.MONTH is 0-based, hence the +1, and the month is not zero-padded.
		// getActualMaximum gives the month's length, so in a 30-day month the range runs from day
		// 01 to day 30.
		startTimeButton.setText(rili.get(Calendar.YEAR)+"-"+(rili.get(Calendar.MONTH)+1)+"-01");
		endTimeButton.setText(rili.get(Calendar.YEAR)+"-"+(rili.get(Calendar.MONTH)+1)+"-"+rili.getActualMaximum(Calendar.DAY_OF_MONTH));
		listView.setOnScrollListener(new YuYueZhuangTaiScrollListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Clearing items and resetting page before the query reloads the list from page 1 each
		// time the screen returns to the foreground, for example after a detail screen is closed.
		items.clear();
		page = 1;
		getYuyueZhuangtaiData(new View(context));
		yuyueAdapter.notifyDataSetChanged();
	}

	// 显示日期选择框
	public void showDatePickerDialog(View view) {
		datePickerDialog = new DatePickerNflDialog(YuYueZhuangTaiActivity.this);
		datePickerDialog.show();
		datePickerListener = new YuYueZhuangTaiDatePickClickListener(this);
		datePicker = (DatePicker) datePickerDialog
				.findViewById(R.id.datePicker);
		yesButton = (Button) datePickerDialog.findViewById(R.id.yes);
		noButton = (Button) datePickerDialog.findViewById(R.id.no);
		// The listener is told which button was tapped, start or end, so one listener serves both
		// date fields and both the yes and no buttons.
		datePickerListener.setButton((Button) view);
		yesButton.setOnClickListener(datePickerListener);
		noButton.setOnClickListener(datePickerListener);
	}
}
