/*
 * Shows a searchable, paged list of records for a chosen year and person, using HttpRequestTask
 * jobs run on ThreadPoolManager. onCreateView reads the current year and month, then calls
 * initViews to bind views, create the lists and adapter and attach the listener objects. It then
 * calls loadPersons and fills the year spinner. search requests one page of ten and records its
 * callback in listCallback, and onActivityResult resets the paging state so the list starts again
 * from page 1. Package-private fields such as dataList, pageIndex, nextPage, hasMore and
 * listCallback hold the state these helper objects share with the fragment.
 */
package com.belvetro.leave;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.welrozo.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;

public class GzrwSelectActivity_ZN extends Fragment {
	private Button searchButton;
	private EditText editText;
	private ImageView backButton;
	private Button shenbianButton;

	private String lastKeyword = "";
	ArrayList<Map<String, Object>> dataList = null;
	ArrayList<Map<String, Object>> pageList = null;
	private ArrayList<String> nameList = null;
	ArrayList<String> codeList = null;

	/**
	 * Paging state: pageIndex and nextPage return to 0 and 1 whenever onActivityResult resets the
	 * list, and search sets hasMore to true each time it requests a page.
	 */
	int pageIndex = 0;
	private int totalPages = 1;
	private int loadedCount = 0;
	int nextPage = 1;
	boolean hasMore = true;
	// The callback of the latest request; replies to earlier ones fill nothing.
	TaskListCallback2 listCallback = null;

	private int requestCount = 0;

	private ListView listView = null;

	private LinearLayout.LayoutParams wrapParams = null;
	private LinearLayout.LayoutParams fillParams = null;

	private int lastPosition = 0;

	TaskListAdapter3 resultAdapter;

	private String statusCode = "0";

	private Calendar calendar;
	private int year;
	private int month;

	private String yearMonth = "";

	Spinner yearSpinner;
	Spinner personSpinner;
	private String monthText;

	/**
	 * Sends only the operator code, as "yhdm", to the "szrs_gzrw_queryRy" method of "RstxService",
	 * and a PersonListCallback2 holding this fragment receives the reply. onCreateView calls it
	 * once, after initViews.
	 */
	private void loadPersons() {
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
				"szrs_gzrw_queryRy", "http://203.0.113.38:8080/ydsw_webservice/services/", params,
				new PersonListCallback2(this)));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 处理返回码2
		if (requestCode == 1 && resultCode == 2) {
			nextPage = 1;
			dataList.clear();
			pageIndex = 0;
		}
		// 处理返回码4
		if (requestCode == 3 && resultCode == 4) {
			nextPage = 1;
			dataList.clear();
			pageIndex = 0;
		}
	}

	private List<CheckBox> checkBoxes = new ArrayList<CheckBox>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.gzrwselect_zn, container, false);
		// 获取当前日期
		calendar = Calendar.getInstance();
		Date date = new Date();
		calendar.setTime(date);

		// Calendar.MONTH counts from 0, so the increment gives 1 to 12 before padding. For
		// example, month index 2 becomes 3, then "03", and yearMonth ends in "-03".
		year = calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH);
		month++;

		if (month < 10)
			monthText = "0" + month;
		else
			monthText = "" + month;

		yearMonth = year + "-" + monthText;

		wrapParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		fillParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT);

		LinearLayout hllayout = new LinearLayout(getActivity());
		hllayout.setOrientation(LinearLayout.HORIZONTAL);
		progressBar = new ProgressBar(getActivity());
		progressBar.setPadding(0, 0, 15, 0);

		TextView textView = new TextView(getActivity());
		textView.setGravity(Gravity.CENTER_VERTICAL);
		hllayout.addView(textView, fillParams);
		hllayout.setGravity(Gravity.CENTER);

		LinearLayout layout = new LinearLayout(getActivity());
		layout.addView(hllayout, wrapParams);
		layout.setGravity(Gravity.CENTER);

		initViews(view);
		loadPersons();

		// Index 0 is last year and index 1 is the current one, so setSelection(1, true) starts on
		// the current year. The select listener attached in initViews is already in place when
		// this selection is made.
		yearOptions = buildYearOptions(year);
		ArrayAdapter<String> madapter = new ArrayAdapter<String>(
				getActivity(), android.R.layout.simple_spinner_item,
				yearOptions);
		madapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		yearSpinner.setAdapter(madapter);
		yearSpinner.setSelection(1, true);

		return view;
	}

	private String[] yearOptions;

	/**
	 * Builds five labels in ascending order, from the year before the given one to three years
	 * after it. Each label has three leading spaces and ends in "年", which search trims and strips
	 * back to digits. For a year Y, index 0 holds Y-1, index 1 holds Y and index 4 holds Y+3.
	 */
	public String[] buildYearOptions(int year) {
		String[] yearOptions = new String[5];
		yearOptions[4] = "   " + (year + 3) + "年";
		yearOptions[3] = "   " + (year + 2) + "年";
		yearOptions[2] = "   " + (year + 1) + "年";
		yearOptions[1] = "   " + (year) + "年";
		yearOptions[0] = "   " + (year - 1) + "年";
		return yearOptions;
	}

	public Dialog loadingDialog;

	/**
	 * Maps a two-digit month label such as "05月" to the label of its quarter, here the second. Any
	 * other text, such as "5月", returns an empty string, and a null argument throws
	 * NullPointerException at the first equals call.
	 */
	String quarterOf(String currentMonth) {
		String quarter = "";
		if(currentMonth.equals("01月") || currentMonth.equals("02月") || currentMonth.equals("03月")){ 
			quarter="第一季度"; 
		} 
		if(currentMonth.equals("04月") || currentMonth.equals("05月") || currentMonth.equals("06月")){ 
			quarter="第二季度"; 
		} 
		if(currentMonth.equals("07月") || currentMonth.equals("08月") || currentMonth.equals("09月")){ 
			quarter="第三季度"; 
		} 
		if(currentMonth.equals("10月") || currentMonth.equals("11月") || currentMonth.equals("12月")){ 
			quarter="第四季度"; 
		}
		return quarter;
	}
	
	/**
	 * qs is a year spinner label: trimming "   Y年" gives "Y年", and dropping the last character
	 * leaves "Y", so an empty label makes substring throw. The keyword comes from searchKeyEdit,
	 * "rwlx" is fixed at "2" and the page size at 10. listCallback is assigned while the argument
	 * is evaluated, before the task is queued.
	 */
	final void search(String qs, String condition, int page) {
		hasMore = true;
		showLoadingDialog();
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		// 去掉末尾的“年”
		String year = qs.trim().substring(0, qs.trim().length() - 1);
		
		params.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		params.add(new BasicNameValuePair("nd", year));
		params.add(new BasicNameValuePair("rydm",  condition));
		params.add(new BasicNameValuePair("rwlx", "2"));
		params.add(new BasicNameValuePair("gzrwms", this.searchKeyEdit.getText()
				.toString()));
		params.add(new BasicNameValuePair("page", "" + page));
		params.add(new BasicNameValuePair("pageSize", "10"));

		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
				"szrs_grgzrw_search", "http://203.0.113.38:8080/ydsw_webservice/services/", params,
				listCallback = new TaskListCallback2(this)));

	}
	/**
	 * Opens a new modal dialog on each call and points loadingDialog at it, and touches outside do
	 * not close it. The width is 65% of the display width and the height is that width divided by
	 * 1.5, so a 1080-pixel-wide display gives 702 by 468.
	 */
	public void showLoadingDialog() {
		loadingDialog = new Dialog(this.getActivity(),
				R.style.MyDialog);
		loadingDialog.setContentView(R.layout.mydialog);
		loadingDialog.setCanceledOnTouchOutside(false);
		Window dialogWindow = loadingDialog.getWindow();
		Display d = getActivity().getWindowManager()
				.getDefaultDisplay();
		WindowManager.LayoutParams p = dialogWindow.getAttributes();
		p.height = (int) ((d.getWidth() * 0.65) / 1.5);
		p.width = (int) (d.getWidth() * 0.65);
		dialogWindow.setAttributes(p);
		loadingDialog.show();
	}
	/**
	 * Every exception from dismiss is swallowed, including the NullPointerException thrown when no
	 * dialog has been shown yet.
	 */
	public void dismissLoadingDialog() {
		try {
			loadingDialog.dismiss();
		} catch (Exception e) {
		}
	}

	private EditText searchKeyEdit = null;

	private ProgressBar progressBar = null;

	/**
	 * Binds the views from rootView, creates new empty lists and the TaskListAdapter3, and hands
	 * this fragment to each listener object so it can reach the fragment's fields.
	 */
	public void initViews(View rootView) {
		searchKeyEdit = (EditText) rootView.findViewById(R.id.search_key);
		shenbianButton = (Button) rootView.findViewById(R.id.shenbian);
		searchButton = (Button) rootView.findViewById(R.id.chaxun);
		searchButton.setOnClickListener(new SearchClickListener2(this));
		listView = (ListView) rootView.findViewById(R.id.listview);
		editText = (EditText) rootView.findViewById(R.id.edit);

		dataList = new ArrayList<Map<String, Object>>();
		nameList = new ArrayList<String>();
		codeList = new ArrayList<String>();
		pageList = new ArrayList<Map<String, Object>>();

		resultAdapter = new TaskListAdapter3(this, getActivity());
		backButton = (ImageView) rootView.findViewById(R.id.back);
		yearSpinner = (Spinner) rootView.findViewById(R.id.sp_niandu);
		personSpinner = (Spinner) rootView.findViewById(R.id.sp_ry);
		yearSpinner.setOnItemSelectedListener(new PersonSpinnerSelectListener(this));  
		personSpinner.setOnItemSelectedListener(new FilterSpinnerSelectListener(this));
		backButton.setOnClickListener(new BackClickListener5(this));
		listView.setAdapter(resultAdapter);
		listView.setOnScrollListener(new LoadMoreScrollListener3(this));
		listView.setOnItemClickListener(new ReviewItemClickListener(this));
	}

	private int selectedIndex = -1;
	private String selectedIds = "";
	private int selectedCount = 0;
	private boolean firstLoad = true;
	String selectedYear = "";
	String personCode = "";
	int selectedYearIndex = 0;
	int selectedPersonIndex = 0;

}
