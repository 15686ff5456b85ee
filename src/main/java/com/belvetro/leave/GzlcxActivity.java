/*
 * Shows a paged list of rows fetched from a web service, filtered by a keyword and a date range
 * that defaults to the current month up to today. onCreate reads the operator code and the name
 * used in the title, takes today's date, and calls initViews to set the date boxes, create the
 * list and its adapter, and wire the listeners. Only after that does it queue page 1. loadPage
 * sends the filter as name-value pairs on a thread-pool task whose callback receives this
 * activity, and onRestart clears the rows and requests page 1 again.
 */
package com.belvetro.leave;

import android.annotation.SuppressLint;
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
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

public class GzlcxActivity extends BaseActivity {

	private TextView searchText = null;// 搜索框控件
	private Button queryButton = null;
	TextView startDateView = null;
	TextView endDateView = null;
	private ListView listView = null; // 视图控件
	private Button kflyButton = null;
	/**
	 * Created in initViews and cleared by onRestart, so it is null until onCreate has called
	 * initViews.
	 */
	ArrayList<Map<String, Object>> items = null;
	int loadedCount = 0; // 已加载条数
	private int maxSize = 1024;
	int currentPage = 1; // 当前页
	boolean loading = false;
	// The callback of the latest request; replies to earlier ones fill nothing.
	GzlcxQueryCallback listCallback = null;
	
	private ImageView backView = null;

	/***********************************************************/

	private ProgressBar progressBar = null;
	/**
	 * Filled in onCreate before initViews, which uses them for the default date range.
	 */
	private int year, month, day; // 当前的年月日
	private LinearLayout.LayoutParams wrapParams = null, matchParams = null; // 包装参数
	int totalCount = 0; // 返回服务器的总条目数
	private String operatorCode = ""; // 登录用户的身份代码
	GzlcxListAdapter listAdapter;
	/**
	 * 保存当前人员民称
	 */
	private String taxpayerName = "";
	GzlcxDatePickerDialog adapterHolder = null;

	/**
	 * 递归查找布局中的DatePicker
	 */
	DatePicker findDatePicker(ViewGroup group) {
		// Depth-first search: children are checked in order, and a nested group is searched fully
		// before its next sibling. The first DatePicker found in that order is returned. A null
		// group, or a tree without a DatePicker, gives null.
		if (group != null) {
			int childCount = group.getChildCount();
			for (int index = 0; index < childCount; index++) {
				View child = group.getChildAt(index);
				if (child instanceof DatePicker) {
					return (DatePicker) child;
				}
				if (child instanceof ViewGroup) {
					DatePicker result = findDatePicker((ViewGroup) child);
					if (result != null) {
						return result;
					}
				}
			}
		}
		return null;
	}

	/***********************************************************/
	/**
	 * 加载页面
	 * 
	 * @param page
	 */
	void loadPage(int page) {
		// Queues one request for a 1-based page of ten rows, built from the current text of the
		// search box and both date boxes.
		showCommonDialog();

		loading = true; // 正在加载
		// Every call sets loadedCount back to 0, so onRestart, which never touches it, still
		// starts from 0.
		int start = loadedCount =0;// 已加载条数
		int listViewItemsSize = items.size();
		List<BasicNameValuePair> requestParams = new ArrayList<BasicNameValuePair>();
		requestParams.add(new BasicNameValuePair("yhdm", operatorCode)); 
		requestParams.add(new BasicNameValuePair("key", searchText.getText().toString()));
		requestParams.add(new BasicNameValuePair("startDate", startDateView.getText().toString()));
		requestParams.add(new BasicNameValuePair("endDate ",endDateView.getText().toString())); 
		requestParams.add(new BasicNameValuePair("page", "" + page));
		requestParams.add(new BasicNameValuePair("pageSize", "" + 10));
		// listCallback is assigned inside the argument, so it names this request's callback before
		// the pool thread runs the task.
		ThreadPoolManager.execute(new HttpRequestTask(
				"RstxService",
				"szrs_gzlcx_search",
				"http://203.0.113.10:8080/ydsw_webservice/services/",
				requestParams,
				listCallback = new GzlcxQueryCallback(this))) ;
		
	
	}

	/**
	 * 判断结束年月日是否晚于开始年月日
	 * @param startday 开始年月日
	 * @param endday 结束年月日
	 * @return 结束日期晚于开始日期时返回true
	 ****************************************************************/
	@SuppressLint("SimpleDateFormat")
	final boolean isEndAfterStart(String startday, String endday) { // 前面为起始年月日
		// 后面为结束年月日
		boolean returnData = false;
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		try {
			Date endtime = df.parse(endday);
			Date starttime = df.parse(startday);
			// The gap is truncated to whole days, so an end on the same day as the start gives 0
			// and false. An unparseable string is caught and also gives false.
			long day = (endtime.getTime() - starttime.getTime())
					/ (24 * 60 * 60 * 1000);
			if (day > 0) {
				returnData = true;
			}
		} catch (Exception e) {

		}
		return returnData;

	}

	/*************************************************************/
	public void initViews() {
		searchText = (TextView) findViewById(R.id.search_gzlcx);
		queryButton = (Button) findViewById(R.id.chaxun_gzlcx);
		startDateView = (TextView) findViewById(R.id.text_date_gzlcx);
		endDateView = (TextView) findViewById(R.id.text_date1_gzlcx);

		// Default range is the 1st of the current month to today. month+1 converts Calendar's
		// 0-based month, and neither the month nor the day is zero-padded.
		startDateView.setText(year+"-"+(month+1)+"-"+"01");// 初始化显示本地
		endDateView.setText(year+"-"+(month+1)+"-"+day);
		
		listView = (ListView) findViewById(R.id.listview2_gzlcx);
		

		backView = (ImageView) findViewById(R.id.back);
		backView.setOnClickListener(new GzlcxBackClickListener(this));

		// The list and adapter exist only from here on, which is why initViews must run before
		// loadPage.
		items = new ArrayList<Map<String, Object>>();
		listAdapter = new GzlcxListAdapter(this);
		listView.setAdapter(listAdapter);
		listView.setOnItemClickListener(new GzlcxItemClickListener(this));
		listView.setOnScrollListener(new GzlcxScrollListener(this));
	}

	/***********************************************************/
	@SuppressWarnings({ "deprecation" })
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gzlcx_szrs);

		taxpayerName = getIntent().getStringExtra("bpjrname");
		if (taxpayerName != null) {
			setTitle(taxpayerName+"的工作量查询");
		} else {
			// Falls back to AppConfig.userName when the "bpjrname" extra is absent.
			setTitle(AppConfig.userName + "的工作量查询");
		}

		// 获取当前的年月日
		Calendar calendar = Calendar.getInstance();
		// Year, month and day must be read before initViews, which formats them into the date
		// boxes.
		final Date curDate = new Date();
		calendar.setTime(curDate);
		// 获取跳转时传入的登录信息
		operatorCode = getIntent().getStringExtra("czrydm");
		year = calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH);
		day = calendar.get(Calendar.DATE);
		/******************************************************/

		wrapParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		matchParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		// Builds a centred footer row with an empty text view. It is attached after initViews has
		// looked up listView.
		LinearLayout lft = new LinearLayout(this);
		lft.setOrientation(LinearLayout.HORIZONTAL);
		progressBar = new ProgressBar(this);
		progressBar.setPadding(0, 0, 15, 0);
		
		TextView t2 = new TextView(this);
		
		t2.setGravity(Gravity.CENTER_VERTICAL);
		
		lft.addView(t2, matchParams);
		lft.setGravity(Gravity.CENTER);
		LinearLayout pages = new LinearLayout(this);

		pages.addView(lft, wrapParams);
		pages.setGravity(Gravity.CENTER);
		initViews();
		listView.addFooterView(pages);

		registerForContextMenu(listView);

		// 第一页数据
		this.loadPage(currentPage);

		// The start-date listener gets only the activity, while the end-date listener also
		// receives the calendar set to today.
		queryButton.setOnClickListener(new LcxQueryClickListener(this));

		// 开始日期的选择
		startDateView.setOnClickListener(new LcxDialogClickListener(this));
		// 结束日期的选择
		endDateView.setOnClickListener(new LcxDateClickListener(this,calendar));

	}
	@SuppressWarnings("deprecation")
	@Override
	protected void onRestart() {
		super.onRestart();// 必须调用父类方法
		// Clears the rows and refreshes the adapter before page 1 is queued again, so old and new
		// rows never mix.
		items.clear();
		listAdapter.notifyDataSetChanged();
		currentPage = 1;
		loadPage(1);
	}

}
