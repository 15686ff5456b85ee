/*
 * Shows a user's work self-evaluations in a paged ListView, filtered by keyword and a start and
 * end date. onCreate reads the title name, an optional time, the user code and the calling class
 * from the Intent, and takes today's date from Calendar. It then builds the views, sets the
 * default range, adds a list footer and loads page 1. Each loadPage call keeps its
 * YdzpListCallBack in listCallBack, and onRestart empties itemList and reloads from page 1. The
 * helper listener, adapter and dialog classes get this activity and use its package-visible
 * fields.
 */
package com.belvetro.leave;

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

import com.belvetro.BaseActivity;
import com.welrozo.R;
import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

public class YdzpActivity extends BaseActivity {

	/**
	 * 搜索文本框
	 */
	private TextView searchView = null;

	/**
	 * 查询按钮
	 */
	private Button queryButton = null;
	/**
	 * 开始时间
	 */
	TextView startDateView = null;
	/**
	 * 结束时间
	 */
	TextView endDateView = null;

	/**
	 * 保存工作自评的ListView
	 */
	private ListView listView = null;

	/**
	 * 可反映的按钮
	 */
	private Button kfButton = null;

	/**
	 * 保存工作自评的List集合
	 */
	ArrayList<Map<String, Object>> itemList = null;

	/**
	 * 页序号
	 */
	int page = 0;

	private int pageSize = 1024;

	/**
	 * One-based page number sent as "page"; onRestart resets it to 1.
	 */
	int pageNum = 1;

	/**
	 * Set to true when each request starts and in onRestart.
	 */
	boolean loading = false;

	/** The callback of the latest request; replies to earlier ones fill nothing. */
	YdzpListCallBack listCallBack = null;

	/**
	 * 返回
	 */
	private ImageView backView = null;

	String yhdm = "";

	YdzpDatePickerDialog scrollHolder = null;

	/**
	 * 进度条
	 */
	private ProgressBar progressBar = null;

	private LinearLayout.LayoutParams wrapParams = null;
	private LinearLayout.LayoutParams fillParams = null;

	String bpjrname = "";

	int rowCount = 0;

	/**
	 * Class name passed in the "class" extra; "LdpjActivity" hides the kf button.
	 */
	String className = "";

	private int year;

	private int month;

	private int day;

	private String time = "";

	// 列表适配器
	YdzpListAdapter adapter;

	/**
	 * Depth-first pre-order search that returns the first DatePicker under group; a null group or
	 * a tree with no DatePicker gives null.
	 */
	DatePicker findDatePicker8(ViewGroup group) {
		if (group != null) {
			for (int i = 0, j = group.getChildCount(); i < j; i++) {
				View child = group.getChildAt(i);
				if (child instanceof DatePicker) {
					return (DatePicker) child;
				} else if (child instanceof ViewGroup) {
					DatePicker result = findDatePicker8((ViewGroup) child);
					if (result != null)
						return result;
				}
			}
		}
		return null;
	}

	/**
	 * 分页查询工作自评
	 * 
	 */
	void loadPage(int pageNum) {

		// Marks a load in progress and shows the dialog before the request is queued.
		loading = true;
		showCommonDialog();
		List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("rzlx", "1"));
		nameValuePairs.add(new BasicNameValuePair("yhdm", yhdm));
		nameValuePairs
				.add(new BasicNameValuePair("key", searchView.getText()
						.toString()));
		// The dates are sent exactly as the text views show them, at month or day precision
		// depending on what onCreate or a picker wrote there.
		nameValuePairs.add(new BasicNameValuePair("startDate", startDateView
				.getText().toString()));
		nameValuePairs.add(new BasicNameValuePair("endDate ", endDateView
				.getText().toString()));
		nameValuePairs.add(new BasicNameValuePair("page", pageNum + ""));
		// The server page size is fixed at "10" here, whatever pageSize holds.
		nameValuePairs.add(new BasicNameValuePair("pageSize", "10"));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
				"szrs_gzjs_search", "http://203.0.113.10:8080/ydsw_webservice/services/", nameValuePairs,
				listCallBack = new YdzpListCallBack(this)));
	}

	/**
	 * 判断结束月份是否晚于开始月份
	 * 
	 * @param start
	 *            开始月份
	 * @param end
	 *            结束月份
	 * @return
	 */
	final boolean isLaterMonth(String start, String end) {
		// Appends "-01" so "yyyy-MM" inputs parse as the first day of each month. The result is
		// true only when end falls at least one whole day after start; equal months, earlier
		// months and parse failures all give false.
		boolean isLater = false;

		DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		try {

			Date endDate = format.parse(end + "-01");
			Date startDate = format.parse(start + "-01");
			// Integer division by 86,400,000 ms truncates, so the same month gives 0 and the next
			// month gives 28 to 31.
			if ((endDate.getTime() - startDate.getTime()) / (24 * 3600 * 1000) > 0) {
				isLater = true;
			}

		} catch (Exception e) {
		}
		return isLater;
	}

	/**
	 * Returns Build.VERSION.SDK_INT, the platform API level.
	 */
	public static int sdkVersion() {
		int version = 0;
		try {
			version = Integer.valueOf(Build.VERSION.SDK_INT);
		} catch (NumberFormatException e) {
		}
		return version;
	}

	/**
	 * 初始化视图
	 */
	public void initViews() {
		searchView = (TextView) this.findViewById(R.id.search);
		queryButton = (Button) this.findViewById(R.id.chaxun);
		startDateView = (TextView) this.findViewById(R.id.text_date);
		endDateView = (TextView) this.findViewById(R.id.text_date1);
		// Calendar months are zero-based, hence month + 1; single-digit months are zero-padded,
		// e.g. month 4 gives "05", while the day is not padded.
		if ((month+ 1) < 10) {
			startDateView.setText(year + "-0" + (month+1) + "-01");
			endDateView.setText(year + "-0" + (month+ 1) + "-" + day);
		}else {
			startDateView.setText(year + "-"+(month+ 1)  + "-01");
			endDateView.setText(year + "-" + (month+ 1) + "-" + day);
		}
		listView = (ListView) findViewById(R.id.listview2);
		// 返回视图
		backView = (ImageView) findViewById(R.id.back);
		// 返回监听
		backView.setOnClickListener(new YdzpCloseListener(this));
		// itemList must exist before the adapter is built and before onRestart clears it.
		itemList = new ArrayList<Map<String, Object>>();
		adapter = new YdzpListAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new YdzpItemClickListener(this));
		listView.setOnScrollListener(new YdzpScrollListener(this));
		// 可反映异议的按钮
		kfButton = (Button) this.findViewById(R.id.btn_kfly);
		// The null check comes first because the "class" extra may be absent.
		if (className != null && className.equals("LdpjActivity")) {
			kfButton.setVisibility(View.GONE);
		} else {
			kfButton.setVisibility(View.VISIBLE);
			kfButton.setOnClickListener(new YdzpYuBaoClickListener(this));
			
		}

	}

	/**
	 * 初始化Ui组件对象
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.gzjs_szrs_yb);
		// 标题
		bpjrname = getIntent().getStringExtra("bpjrname");
		// The title uses the evaluated person's name when one is given, otherwise the logged-in
		// user's name.
		if (bpjrname != null) {
			setTitle(bpjrname + "的工作自评");
		} else {
			setTitle(AppConfig.userName + "的工作自评");
		}
		time = getIntent().getStringExtra("time");
		Calendar calendar = Calendar.getInstance();
		Date date = new Date();
		calendar.setTime(date);
		yhdm = getIntent().getStringExtra("czrydm");
		className = getIntent().getStringExtra("class");
		year = calendar.get(Calendar.YEAR);
		// Zero-based month, so January is 0.
		month = calendar.get(Calendar.MONTH);
		day = calendar.get(Calendar.DAY_OF_MONTH);

		wrapParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		fillParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT);

		// Footer row: an empty centered TextView inside a centered wrapper, added to the list
		// after initViews has found listView.
		LinearLayout footerCenterLayout = new LinearLayout(this);
		footerCenterLayout.setOrientation(LinearLayout.HORIZONTAL);
		progressBar = new ProgressBar(this);
		progressBar.setPadding(0, 0, 15, 0);

		TextView tv = new TextView(this);
		tv.setGravity(Gravity.CENTER_VERTICAL);

		footerCenterLayout.addView(tv, fillParams);
		footerCenterLayout.setGravity(Gravity.CENTER);

		LinearLayout progessLayout = new LinearLayout(this);
		progessLayout.addView(footerCenterLayout, wrapParams);
		progessLayout.setGravity(Gravity.CENTER);
		// 主界面控件
		initViews();
		// 首页跳转日期
		if (time != null) {
			startDateView.setText(time);
			endDateView.setText(time);
		} else {
			startDateView.setText(year + "-01");
			if (month + 1 < 10) {
				endDateView.setText(year + "-0" + (month + 1));
			} else {
				endDateView.setText(year + "-" + (month + 1));
			}
		}
		listView.addFooterView(progessLayout);
		registerForContextMenu(listView);
		// 查询第一页
		loadPage(pageNum);
		queryButton.setOnClickListener(new YdzpSearchListener(this));

		// 日期选择
		startDateView.setOnClickListener(new YdzpDatePickListener(this, calendar));

		endDateView.setOnClickListener(new YdzpDatePickerListener(this, calendar));
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Resets the paging state and empties the list, notifying the adapter so old rows
		// disappear, before page 1 is fetched again.
		page = 0;
		itemList.clear();
		adapter.notifyDataSetChanged();
		loading = true;
		pageNum = 1;
		loadPage(pageNum);
	}

}
