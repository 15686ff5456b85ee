/*
 * Shows a paged list of rows fetched from a web service, filtered by a keyword and a start and end
 * date shown on screen. onCreate reads the intent extras and today's date, then initViews fills
 * the date boxes, builds the list and its adapter and wires the listeners. Page 1 is requested
 * only after that, because loadPage reads those views and the items list that initViews creates.
 * Each request runs as a thread-pool task whose callback receives this activity, and onRestart
 * empties the list and asks for page 1 again.
 */
package com.belvetro.leave;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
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

public class GzjsActivity extends BaseActivity {

	private TextView searchText = null;// 搜索框控件
	private Button queryButton = null;
	TextView startDateView = null;
	TextView endDateView = null;
	private ListView listView = null; // 视图控件
	private Button kflyButton = null;
	/**
	 * Rows behind the list. It is created in initViews, so it is null before that, and onRestart
	 * clears it.
	 */
	ArrayList<Map<String, Object>> items = null;
	int loadedCount = 0; // 已加载条数
	private int maxSize = 1024;
	int currentPage = 1; // 当前页
	/**
	 * loadPage sets this to true just before each request is queued.
	 */
	boolean loading = false;
	// The callback of the latest request; replies to earlier ones fill nothing.
	GzjsCallBack listCallback = null;
	
	private ImageView backView = null;

	/***********************************************************/

	private ProgressBar progressBar = null;
	/**
	 * lastDay is set in onCreate only when the "time" extra is present. Otherwise it stays 0, and
	 * initViews does not use it, because it takes the other branch.
	 */
	private int year, month, day,lastDay; // 当前年月日
	
	private LinearLayout.LayoutParams wrapParams = null, matchParams = null; // 包装参数
	int totalCount = 0; // 返回服务器的总条目数
	String operatorCode = ""; // 登录用户的身份代码
	GzjsListAdapter listAdapter;
	TitleDatePickerDialog footerHelper = null;
	
	//保存case 页面传过来的class类型
	String classType = "";
	/**
	 * 跳转过来之前，保存的人员名称
	 */
	private String taxpayerName = "";
	
	/**
	 * 跳转过来后，文本框显示的时间
	 */
	private String timeString = "";
	String checkJk;
	/**
	 * Returns the length of a month given as 1 to 12. The month is shifted to Calendar's 0-based
	 * value and the day is set to the 1st. Rolling DATE back by one then wraps to the last day of
	 * that same month, because roll does not carry into the month field. For example, month 4
	 * gives 30, and month 2 of a leap year gives 29.
	 */
	public static int daysInMonth(int year, int month){
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, year);
		calendar.set(Calendar.MONTH, month-1);
		calendar.set(Calendar.DATE, 1);
		calendar.roll(Calendar.DATE, -1);
		int maxData = calendar.get(Calendar.DATE);
		return maxData;
		
	}

	

	/***********************************************************/
	/**
	 * 加载页面
	 * 
	 * @param page
	 */
	final void loadPage(int page) {
		// Queues one request for a 1-based page of ten rows. It uses whatever the search box and
		// both date boxes show at this moment, so initViews must already have run.
		showCommonDialog();

		loading = true; // 正在加载
		int start = items.size();
		List<BasicNameValuePair> requestParams = new ArrayList<BasicNameValuePair>();// 创建请求参数
		
		requestParams.add(new BasicNameValuePair("rzlx", "0")); 
		requestParams.add(new BasicNameValuePair("yhdm", operatorCode)); 
		requestParams.add(new BasicNameValuePair("key", searchText.getText().toString()));
		requestParams.add(new BasicNameValuePair("startDate", startDateView.getText().toString()));
		requestParams.add(new BasicNameValuePair("endDate ",endDateView.getText().toString())); 
		requestParams.add(new BasicNameValuePair("page", "" + page));
		requestParams.add(new BasicNameValuePair("pageSize", "" + 10));
		
		// The callback is stored in listCallback in the same expression that hands it to the task,
		// so the field already names this request when the pool thread starts it.
		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
				"szrs_gzjs_search","http://203.0.113.10:8080/ydsw_webservice/services/",requestParams,listCallback = new GzjsCallBack(this))) ;
		
	}

	/**
	 * 判断结束年月日是否晚于开始年月日
	 * @param startday 开始年月日
	 * @param endday 结束年月日
	 * @return 结束日期晚于开始日期时返回true
	 ****************************************************************/
	@SuppressLint("SimpleDateFormat")
	boolean isEndAfterStart(String startday, String endday) { // 前面为起始年月日
		// 后面为结束年月日
		boolean returnData = false;
		// The lenient parse also accepts an unpadded month such as the one initViews writes by
		// default.
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		try {
			Date endtime = df.parse(endday);
			Date starttime = df.parse(startday);
			// The millisecond gap is divided by one day and truncated, so only an end at least a
			// full day later gives true. The same day gives 0 and false; the next day gives 1 and
			// true. A string that fails to parse ends in the empty catch, and the method returns
			// false.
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
		searchText = (TextView) findViewById(R.id.search);
		queryButton = (Button) findViewById(R.id.chaxun);
		
		startDateView = (TextView) findViewById(R.id.text_date);
		endDateView = (TextView) findViewById(R.id.text_date1);
		String appenLastDay = "";
		String appendDay = "";
		// Both day numbers are padded to two digits, so the fifth reads as "05".
		if(lastDay<10){
			appenLastDay = "0"+lastDay ;
		}else{
			appenLastDay = ""+lastDay;
		}
		if (day<10){
			appendDay = "0"+day;
		}else{
			appendDay = day+"";
		}
		// With a "time" extra of the form year-month, the range covers that whole month; for a
		// 30-day month it runs from day 01 to day 30. Without the extra, it runs from the 1st of
		// the current month to today. Here month+1 turns Calendar's 0-based month into 1 to 12,
		// and the month is not padded.
		if(timeString!=null){
			startDateView.setText(timeString+"-01");// 初始化显示本地
			endDateView.setText(timeString+"-"+appenLastDay);
		}else{
			startDateView.setText(year+"-"+(month+1)+"-"+"01");// 初始化显示本地
			endDateView.setText(year+"-"+(month+1)+"-"+appendDay);
		}
			listView = (ListView) findViewById(R.id.listview2);
		

		backView = (ImageView) findViewById(R.id.back);
		backView.setOnClickListener(new BackClickListener2(this));

		// The list and its adapter are created here, so neither loadPage nor onRestart may run
		// before initViews.
		items = new ArrayList<Map<String, Object>>();
		listAdapter = new GzjsListAdapter(this);
		listView.setAdapter(listAdapter);
		listView.setOnItemClickListener(new ReportItemClickListener(this));
		listView.setOnScrollListener(new LoadMoreScrollListener(this));
		kflyButton = (Button)findViewById(R.id.btn_kfly);
		// The button is hidden when the "class" extra equals one of these three names. With any
		// other value, or with no extra, it is shown and gets its click listener.
		if(classType!=null&&(classType.equals("LdpjActivity")||classType.equals("GzjsActivity")||classType.equals("SelectYuBaoActivity"))){
			kflyButton.setVisibility(Button.GONE);
		}else{
			kflyButton.setVisibility(Button.VISIBLE);
			kflyButton.setOnClickListener(new DailyReportClickListener(this));
		}
		
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gzjs_szrs);

		taxpayerName = getIntent().getStringExtra("bpjrname");
		checkJk = getIntent().getStringExtra("checkjk");
		timeString = getIntent().getStringExtra("time");
		// 只有从其他页面跳转过来时才会带有time
		if(timeString!=null){
			// The first two '-'-separated parts are parsed as the year and the 1-based month. A
			// value without two numeric parts throws here.
			String dateParts[] = timeString.split("-");
			lastDay = daysInMonth(Integer.parseInt(dateParts[0]), Integer.parseInt(dateParts[1]));
		}
		if (taxpayerName != null) {
			setTitle(taxpayerName+"的工作记实");
		} else {
			// Falls back to AppConfig.userName when the "bpjrname" extra is absent.
			setTitle(AppConfig.userName + "的工作记实");
		}

		// 获取当前的年月日
		Calendar calendar = Calendar.getInstance();
		// Today's year, month and day must be set before initViews, which builds the default date
		// range from them.
		final Date curDate = new Date();
		calendar.setTime(curDate);
		// 获取跳转时传入的登录信息
		operatorCode = getIntent().getStringExtra("czrydm");
		classType = getIntent().getStringExtra("class");
		year = calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH);
		day = calendar.get(Calendar.DATE);
		/******************************************************/

		wrapParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		matchParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		// A centred footer row holding an empty text view is built here. It is attached after
		// initViews, because listView is looked up there.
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

		// These listeners are attached after the first request is queued. Both date boxes receive
		// the same calendar, set to today.
		queryButton.setOnClickListener(new GzjsQueryClickListener(this));

		// 开始日期的选择
		startDateView.setOnClickListener(new EndDateClickListener2(this,calendar));
		// 结束日期的选择
		endDateView.setOnClickListener(new StartDateClickListener2(this,calendar));

	}
	@SuppressWarnings("deprecation")
	@Override
	protected void onRestart() {
		super.onRestart();// 必须调用父类方法
		// Returning to this screen drops every loaded row, resets the counters and queues page 1
		// again with the current filter text.
		loadedCount = 0;
		items.clear();
		listAdapter.notifyDataSetChanged();
		currentPage = 1;
		loadPage(1);
	}

}
