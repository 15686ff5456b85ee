/*
 * Shows a list of leader-evaluation records searched by keyword and month. onCreate fills the
 * month label with the current year-month, reads an operator code from the intent, adds a list
 * footer and loads page 1. The query button, date label, item clicks and scrolling are handled by
 * listener objects built with this activity. When the evaluation screen returns result code 1, the
 * operator code and month it sends back replace the current ones, the list is cleared and page 1
 * is reloaded.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.ThreadPoolManager;
import com.selvotix.utils.HttpRequestTask;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

/**
 * 领导评鉴列表
 * 
 */
public class LdpjActivity extends BaseActivity {

	private TextView searchInput = null;// 输入要搜索的内容
	private Button queryButton = null;// 查询

	ListView listView = null;
	ArrayList<Map<String, Object>> items = null;
	LdpjListAdapter adapter;
	/**
	 * Reset to 0 at the start of every loadPage call.
	 */
	int loadedCount = 0;
	private int maxPageSize = 1024;
	int currentPage = 1;
	/**
	 * Set true as each request is sent; nothing in this class clears it.
	 */
	boolean isLoading = false;
	private ImageView backButton = null;
	private int currentYear;
	private int currentMonth;
	private int currentDay;
	private String operatorCode = "";
	private String unusedText = "";
	private String unusedPlaceholder = "";
	/**
	 * Filled only from the result intent; the search itself reads the month from dateView's text.
	 */
	String yearMonth = "";// 年月
	private ProgressBar loadingBar = null;
	private LinearLayout.LayoutParams wrapParams = null,
			matchParams = null;
	int footerState = 0;
	TextView dateView = null;
	LdpjDatePickerDialog datePickerDialog = null;
	Calendar calendar = null;
	/**
	 * Set to 1 when a returned result clears the list; this class never reads it.
	 */
	int resetFlag = 0;

	// 在视图层级中递归查找 DatePicker
	DatePicker findDatePicker(ViewGroup group) {
		if (group != null) {
			int childCount = group.getChildCount();
			for (int i = 0; i < childCount; i++) {
				View child = group.getChildAt(i);
				if (child instanceof DatePicker) {
					return (DatePicker) child;
				}
				if (child instanceof ViewGroup) {
					DatePicker picker = findDatePicker((ViewGroup) child);
					if (picker != null) {
						return picker;
					}
				}
			}
		}
		return null;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Code 1 is the result PjActivity sets on back, with "czrydm" and "yf" extras; a null data
		// intent here would throw.
		if (1 == resultCode) {
			operatorCode=data.getStringExtra("czrydm");
			yearMonth=data.getStringExtra("yf");
			dateView.setText(yearMonth);
			// Items are cleared and the adapter notified before the reload, so old rows vanish
			// while page 1 loads.
			items.clear();
			resetFlag= 1;
			adapter.notifyDataSetChanged();
			currentPage = 1;
			loadPage(1);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ldpj_szrs);
		setTitle("领导评鉴");
		calendar = Calendar.getInstance();
		Date date = new Date();
		calendar.setTime(date);
		currentYear = calendar.get(Calendar.YEAR);
		currentMonth = calendar.get(Calendar.MONTH);
		currentDay = calendar.get(Calendar.DAY_OF_MONTH);
		dateView = (TextView) findViewById(R.id.text_date);
		String month = "";
		// Calendar.MONTH is zero-based, so values 0–8 (months 1–9) get a leading zero: MONTH 2
		// becomes "03", while MONTH 10 becomes "11".
		if (currentMonth < 9) {
			month += "0" + (currentMonth + 1);
		} else {
			month += "" + (currentMonth + 1);
		}
		dateView.setText(currentYear + "-" + month);
		Intent intent = getIntent();
		operatorCode = intent.getStringExtra("czrydm");
		// -2 and -1 are ViewGroup.LayoutParams WRAP_CONTENT and MATCH_PARENT.
		this.wrapParams = new LinearLayout.LayoutParams(-2, -2);
		matchParams = new LinearLayout.LayoutParams(-1, -1);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.HORIZONTAL);

		loadingBar = new ProgressBar(this);
		loadingBar.setPadding(0, 0, 15, 0);
		TextView textView = new TextView(this);
		textView.setGravity(Gravity.CENTER_VERTICAL);

		layout.addView(textView, matchParams);
		layout.setGravity(Gravity.CENTER);
		LinearLayout layout1 = new LinearLayout(this);
		layout1.addView(layout, this.wrapParams);
		layout1.setGravity(Gravity.CENTER);
		// Must follow the dateView lookup, since initViews sets a listener on it, and precede
		// addFooterView and loadPage, which use listView and searchInput assigned there.
		initViews();
		listView.addFooterView(layout1);
		registerForContextMenu(listView);
		loadPage(currentPage);
		queryButton.setOnClickListener(new RefreshClickListener(this));
	}

	// 根据搜索条件加载
	void loadPage(int currentPage) {
		loadedCount = 0;
		showCommonDialog();
		isLoading = true;
		List<BasicNameValuePair> paraList = new ArrayList<BasicNameValuePair>();
		// An empty or missing operator code from the intent falls back to the logged-in user's
		// code from AppConfig.
		paraList.add(new BasicNameValuePair("yhdm",
				operatorCode != null && operatorCode.length() > 0 ? operatorCode
						: AppConfig.operatorCode));
		paraList.add(new BasicNameValuePair("key", searchInput.getText()
				.toString()));
		// The month label text, in yyyy-MM form, is sent as the start date.
		paraList.add(new BasicNameValuePair("startDate", dateView.getText()
				.toString()));
		paraList.add(new BasicNameValuePair("endDate ", ""));
		paraList.add(new BasicNameValuePair("page", currentPage + ""));
		// Each request asks for 10 rows, whatever maxPageSize holds.
		paraList.add(new BasicNameValuePair("pageSize", "10"));
		HttpRequestTask request = new HttpRequestTask("RstxService",
		"szrs_ldpj_search", "http://203.0.113.10:8080/ydsw_webservice/services/",
		paraList, new LdpjLoadCallBack(this));
		ThreadPoolManager.execute(request);
	}

	public static int getSdkVersion() {
		int version = 0;
		try {
			version = Integer.valueOf(Build.VERSION.SDK_INT);
		} catch (NumberFormatException e) {
		}
		return version;
	}

	// 初始化界面
	public void initViews() {
		searchInput = (TextView) findViewById(R.id.search);
		queryButton = (Button) findViewById(R.id.chaxun);
		listView = (ListView) findViewById(R.id.listview2);
		backButton = (ImageView) findViewById(R.id.back);
		backButton.setOnClickListener(new FinishClickListener2(this));
		dateView.setOnClickListener(new DateDialogClickListener(this));

		// The list holds one map per row; it is created here before the adapter and listeners are
		// attached.
		items = new ArrayList<Map<String, Object>>();
		adapter = new LdpjListAdapter(LdpjActivity.this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ItemClickListener2(this));
		// 为listview设置滚动监听器
		listView.setOnScrollListener(new LoadMoreScrollListener4(this));
	}

}
