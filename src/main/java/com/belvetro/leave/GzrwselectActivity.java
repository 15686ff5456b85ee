/*
 * Activity that lists tasks found by year, department and person, page by page. onCreate computes
 * the current date, binds views and listeners, requests the person list and fills the year spinner
 * with five years, selecting the current one. Requests are built as name-value pairs with the
 * operator code and queued on ThreadPoolManager as HttpRequestTask objects, whose callbacks
 * receive this activity. Package-visible lists, paging counters and selected codes are the state
 * shared with those callbacks and listeners. onActivityResult resets paging and, for request 100,
 * sends a fresh first-page search.
 */
package com.belvetro.leave;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

public class GzrwselectActivity extends Activity {

	private ImageView backButton;								   // 返回按钮
	Spinner yearSpinner;
	Spinner personSpinner; 										   // 人员下拉框
	
	private String[] yearItems; 									 //下拉年份
	public Dialog progressDialog; 									// 进度层
	private Button changeButton; 									// 申变按钮
	private Button queryButton; 									// 查询按钮
	
	private EditText searchEdit;
	
	GzrwListAdapter2 listAdapter; 								    // 任务列表适配器
	private Calendar calendar;
	private int year; 												// 用来存年
	private int month; 												// 用来存月
	private String monthText; 										// 用来存月份字符串
	
	private String extraText = "";
	private ListView listView = null; 								// 审核列表视图
	ArrayList<Map<String, Object>> dataList = null; 				// 应审核列表
	private ArrayList<Map<String, Object>> pendingList = null;
	ArrayList<Map<String, Object>> cachedList = null;
	private ArrayList<String> deptNames = null; 					// 部门数据表
	ArrayList<String> personNames = null; 							//人员数据表
	/**
	 * Reset to 0 together with currentPage returning to 1 whenever onActivityResult clears the
	 * list.
	 */
	int pageIndex = 0;
	private int initialPage = 1; 									// 记录初始页数
	private int unusedCount = 0;
	int currentPage = 1; 											// 当前页
	boolean isLoading = false; 										// 是否正在请求数据
	private int selectedIndex = -1;
	private LinearLayout.LayoutParams wrapParams = null;
	private LinearLayout.LayoutParams fillParams = null;
	private ProgressBar progressBar = null; 						// 视图
	@SuppressWarnings("unused")
	private int spareOne = 0;
	@SuppressWarnings("unused")
	private int spareTwo = 0;
	private List<CheckBox> checkBoxes = new ArrayList<CheckBox>(); 
	private String spareText = ""; 
	private int spareNum = 0; 
	private String yearMonth =""; 									// 用于存储某年某月字符串
	@SuppressWarnings("unused")
	private boolean isVisible = true;
	@SuppressWarnings("unused")
	private String defaultValue ="0";
	/**
	 * Codes of the chosen department and person, both starting empty and sent as bmdm and rydm by
	 * search; package-visible, so other classes in the package can set them.
	 */
	String selectedDeptCode = "";   								//已选部门
	String selectedPersonCode = "";  								//已选人员

	/**
	 * 得到人员
	 */
	private void loadPersons() {
		// Marks a request as in flight, then asks for persons with only the operator code;
		// GzrwQueryCallback2 receives the reply along with this activity.
		isLoading = true;
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();

		params.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
				"szrs_gzrw_queryRy",
				"http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new GzrwQueryCallback2(this)));
	}
	
	// 按年度、人员和备注分页查询
	final void search(String inYear,String deptCode, String personCode,int currentPage, String bz) {
		isLoading = true;
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();

		// Drops the trailing 年 from a trimmed year item: '   2024年' becomes '2024'. An empty or
		// blank string makes substring throw, since the end index would be -1.
		String chaxun = inYear.trim().substring(0, inYear.trim().length() - 1);
		params.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		params.add(new BasicNameValuePair("nd", chaxun));
		params.add(new BasicNameValuePair("rydm", personCode));
		params.add(new BasicNameValuePair("bmdm", deptCode));
		params.add(new BasicNameValuePair("bz",bz));
		params.add(new BasicNameValuePair("page", currentPage + ""));
		// The page size is fixed at 10 for every page requested.
		params.add(new BasicNameValuePair("pageSize", "10"));

		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
				"szrs_grgzrw_search",
				"http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new GzrwListCallback(this)));

	}
	/*
	 * 初始化组件
	 */
	public void bindViews() {
		//绑定视图控件
		changeButton = (Button)findViewById(R.id.shenbian);	//申变
		queryButton = (Button)findViewById(R.id.chaxun);//查询
		listView = (ListView)findViewById(R.id.listview);
		searchEdit = (EditText) findViewById(R.id.edit);
		// The lists are replaced with new empty ones on every call, so calling bindViews again
		// discards any rows already loaded.
		dataList = new ArrayList<Map<String,Object>>();
		deptNames = new ArrayList<String>();
		pendingList = new ArrayList<Map<String,Object>>();
		personNames = new ArrayList<String>();					//人员数组列表
		cachedList = new ArrayList<Map<String,Object>>();
		listAdapter = new GzrwListAdapter2(this, this);
		backButton = (ImageView)findViewById(R.id.back);
	    yearSpinner = (Spinner) findViewById(R.id.sp_niandu);
		personSpinner = (Spinner) findViewById(R.id.sp_ry);
		// Each spinner, like the list below, gets a listener object holding this activity, through
		// which it reaches the package-visible state.
		yearSpinner.setOnItemSelectedListener(new PersonSelectListener((GzrwselectActivity) this));
		personSpinner.setOnItemSelectedListener(new GzrwSelectSpinnerListener((GzrwselectActivity) this));
		//返回功能
		backButton.setOnClickListener(new GzrwSelectCloseListener(this));
		listView.setAdapter(listAdapter);
	    listView.setOnScrollListener(new GzrwSelectScrollListener(this));
			
		//点击条目绑定事件
		listView.setOnItemClickListener(new GzrwItemClickListener2(this));
	}
	
	/**
	 * 下拉列表年份
	 * 
	 * @param now_year
	 * @return
	 */
	public String[] buildYearOptions(int now_year) { // 下拉列表-年份
		String[] result = new String[5];
		// Five entries running from last year to three years ahead, each with three leading spaces
		// and the 年 suffix. For 2024, index 1 is '   2024年', the current year, which onCreate
		// selects.
		result[4] = "   " + (now_year + 3) + "年";
		result[3] = "   " + (now_year + 2) + "年";
		result[2] = "   " + (now_year + 1) + "年";
		result[1] = "   " + (now_year) + "年";
		result[0] = "   " + (now_year - 1) + "年";
		return result;
	}

	public void showLoadingDialog() {
		progressDialog = new Dialog(this, R.style.MyDialog);
		progressDialog.setContentView(R.layout.mydialog);

		progressDialog.setCanceledOnTouchOutside(false);
		Window dialogWindow = progressDialog.getWindow();
		Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
		WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
		// The size follows the screen width only: a 720-pixel-wide display gives a width of 468
		// and a height of 468 / 1.5 = 312.
		p.height = (int) (d.getWidth() * 0.65 / 1.5); // 高度设置为屏幕宽度的0.65/1.5
		p.width = (int) (d.getWidth() * 0.65); // 宽度设置为屏幕宽度的0.65

		dialogWindow.setAttributes(p);
		progressDialog.show();

	}

	public void dismissLoading() {
		try {
			// Swallows any exception, such as the NullPointerException raised when no dialog was
			// ever shown.
			progressDialog.dismiss();
		} catch (Exception e) {
		}

	}
	
	/**
	 * 页面回退方法
	 */

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1) {
			if (resultCode == 2) {
				// 刷新列表
				currentPage = 1;
				dataList.clear();
				pageIndex = 0;
			}
		}

		if (requestCode == 3) {
			if (resultCode == 4) {

				// 刷新列表
				currentPage = 1;
				dataList.clear();
				pageIndex = 0;
						}
		}

		// Request 100 resets for any result code. Unlike the other two cases, it shows the dialog
		// and sends a new first-page search with the selected year item, the chosen codes and bz
		// set to '1'. getSelectedItem relies on the year adapter set in onCreate.
		if (requestCode == 100) {

			showLoadingDialog();
			// 刷新列表
			currentPage = 1;
			dataList.clear();
			pageIndex = 0;
			search( yearSpinner.getSelectedItem().toString(), selectedDeptCode, selectedPersonCode,currentPage,"1");
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gzrwselect_zn);

		// 获取当前日期
		calendar = Calendar.getInstance();
		Date date = new Date();
		calendar.setTime(date);
		year = calendar.get(Calendar.YEAR); 							// 年
		// 获取年月日月份月份范围为0～11 代表着实际的月份-1，getMonth()得到的是一个范围为“0-11”的数字，所以当getMoneth()==0时，代表月份为一月。
		month = calendar.get(Calendar.MONTH);
		// Calendar months run 0 to 11, so one is added. Months below 10 get a leading zero, giving
		// '2024-03' for March.
		month++;
		if (month < 10) {
			monthText = 0 + "" + month; 								// 如果是小于10月份，拼上一个 "0"
		} else {
			monthText = (month) + ""; 									// 因为输入一个整型必须要一个字符型的空字符串
		}
		yearMonth = year + "-" + monthText;

		// 布局控件初始化
		wrapParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		fillParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT);
		// 布局
		LinearLayout botmLinearLayout = new LinearLayout(this);
		botmLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
		progressBar = new ProgressBar(this);
		progressBar.setPadding(0, 0, 15, 0);
		// 添加视图
		TextView sbtextView = new TextView(this);
		sbtextView.setGravity(Gravity.CENTER_VERTICAL);
		botmLinearLayout.addView(sbtextView, fillParams);
		botmLinearLayout.setGravity(Gravity.CENTER);
		// 解析显示控件
		LinearLayout resultLayout = new LinearLayout(this);
		resultLayout.addView(botmLinearLayout, wrapParams);
		resultLayout.setGravity(Gravity.CENTER);
		// Views and listeners are bound before the person request is queued and before the year
		// spinner receives its adapter, so the year listener is in place for the initial
		// selection.
		bindViews();
		loadPersons();											//加载人员数据
		
		yearItems = buildYearOptions(year);
		ArrayAdapter<String> yearAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, yearItems);
		yearAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		yearSpinner.setAdapter(yearAdapter);
		// Index 1 holds the current year built by buildYearOptions.
		yearSpinner.setSelection(1);

	}
}
