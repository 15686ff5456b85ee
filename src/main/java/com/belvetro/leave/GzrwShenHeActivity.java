/*
 * Lists records for review, filtered by department, year and person, with requests sent as
 * HttpRequestTask jobs on ThreadPoolManager. onAttach keeps the host activity. onCreateView binds
 * the views, calls loadDepts to show the loading dialog and fetch departments, and fills the year
 * spinner. If the host's intent carries a "result" extra, onCreateView also parses it straight
 * into the list. loadPersonsByDept and search send the further requests, and each reply goes to a
 * callback object given this fragment. onActivityResult empties the list and, for request code
 * 100, searches again with the current filters.
 */
package com.belvetro.leave;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ThreadPoolManager;

public class GzrwShenHeActivity extends Fragment {

	private Button shenbianButton;
	private Button searchButton;
	private EditText editText;
	private String lastKeyword = "";
	private ListView listView = null;
	ArrayList<Map<String, Object>> dataList = new ArrayList<Map<String, Object>>();
	ArrayList<Map<String, Object>> pageList = null;
	ArrayList<Map<String, Object>> cachedList = null;
	ArrayList<String> deptCodes = null;
	ArrayList<String> personCodes = null;

	int pageIndex = 0;
	private int totalPages = 1;
	private int loadedCount = 0;
	int nextPage = 1;
	boolean hasMore = false;

	private int requestCount = 0;

	private LinearLayout.LayoutParams wrapParams = null;
	private LinearLayout.LayoutParams fillParams = null;
	private ProgressBar progressBar = null;
	private int lastPosition = 0;
	private List<CheckBox> checkBoxes = new ArrayList<CheckBox>();

	GzrwShenHeAdapter resultAdapter;
	private String result;
	
	private Calendar calendar;
	private String yearMonth = "";

	Spinner deptSpinner;
	Spinner yearSpinner;
	Spinner personSpinner;
	private String monthText;

	/**
	 * Requests the staff of one department: the operator code as "yhdm" and deptCode as "bmdm" go
	 * to "szrs_grgzrw_queryRy", and StaffLoadCallback receives the reply. It sets hasMore to true
	 * but shows no loading dialog.
	 */
	void loadPersonsByDept(String deptCode) {
		hasMore = true;

		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		params.add(new BasicNameValuePair("bmdm", deptCode));

		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
				"szrs_grgzrw_queryRy", "http://203.0.113.38:8080/ydsw_webservice/services/", params,
				new StaffLoadCallback(this)));

	}

	/**
	 * Fills the list from a response string. A null string or one of length 0 or 1 is ignored, and
	 * the text "fail" sets hasResult to false but still goes on to the status check. Only status
	 * "100" replaces the list: paging restarts at page 1, and the header fields "nd", "bm" and
	 * "ry" go into yearCode, shenbianCode and personName. Each record then becomes a map holding
	 * its 18 fields under the same names used to read them. Any other status leaves the list and
	 * the adapter untouched.
	 */
	private void parseResult(String result) {
		if (result == null || result.length() <= 1) {
			return;
		}
		if (result.equals("fail")) {
			hasResult = false;
		}
		String statusCode = ResponseParser.getStatusCode(result);
		if (statusCode.equals("100")) {
			hasResult = true;
			dataList.clear();
			nextPage = 1;
			pageIndex = 0;
			List<String> items = new ArrayList<String>();
			items.addAll(ResponseParser.getRecords(result));
			yearCode = ResponseParser.getField("nd", result);
			shenbianCode = ResponseParser.getField("bm", result);
			personName = ResponseParser.getField("ry", result);
			for (int i = 0; i < items.size(); i++) {
				Map<String, Object> map = new HashMap<String, Object>();
				String ID = ResponseParser.getField("ID", items.get(i));
				String YHDM = ResponseParser.getField("YHDM", items.get(i));
				String FSRYDM = ResponseParser.getField("FSRYDM", items.get(i));
				String SQSJ = ResponseParser.getField("SQSJ", items.get(i));
				String BMDM = ResponseParser.getField("BMDM", items.get(i));
				String YHMC = ResponseParser.getField("YHMC", items.get(i));
				String ND = ResponseParser.getField("ND", items.get(i));
				String YF = ResponseParser.getField("YF", items.get(i));
				String JD = ResponseParser.getField("JD", items.get(i));
				String ZT = ResponseParser.getField("ZT", items.get(i));
				String LRSJ = ResponseParser.getField("LRSJ", items.get(i));
				String GZRW = ResponseParser.getField("GZRW", items.get(i));
				String SHRYDM = ResponseParser.getField("SHRYDM", items.get(i));
				String SHYJ = ResponseParser.getField("SHYJ", items.get(i));
				String SHSJ = ResponseParser.getField("SHSJ", items.get(i));
				String PARENT_ID = ResponseParser.getField("PARENT_ID",
						items.get(i));
				String SEND_ZT = ResponseParser.getField("SEND_ZT", items.get(i));
				String RN = ResponseParser.getField("RN", items.get(i));
				
				map.put("ID", ID);
				map.put("YHDM", YHDM);
				map.put("FSRYDM", FSRYDM);
				map.put("SQSJ", SQSJ);
				map.put("BMDM", BMDM);
				map.put("YHMC", YHMC);
				map.put("ND", ND);
				map.put("YF", YF);
				map.put("JD", JD);
				map.put("ZT", ZT);
				map.put("LRSJ", LRSJ);
				map.put("GZRW", GZRW);
				map.put("SHRYDM", SHRYDM);
				map.put("SHYJ", SHYJ);
				map.put("SHSJ", SHSJ);
				
				map.put("PARENT_ID", PARENT_ID);
				map.put("SEND_ZT", SEND_ZT);
				map.put("RN", RN);
				dataList.add(map);
			}
			// The adapter is told of the change after the loop, whether or not any rows were
			// added.
			resultAdapter.notifyDataSetChanged();
			if (dataList.size() != 0) {
				resultAdapter.notifyDataSetChanged();
				
			} else {
				resultAdapter.notifyDataSetChanged();
			}
			resultAdapter.notifyDataSetChanged();

		}
	}

	/**
	 * Shows the loading dialog first, then sends only the operator code to "szrs_kqsb_querybm",
	 * and DepartmentLoadCallback receives the reply.
	 */
	private void loadDepts() {
		hasMore = true;

		showLoadingDialog();

		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
				"szrs_kqsb_querybm", "http://203.0.113.38:8080/ydsw_webservice/services/", params,
				new DepartmentLoadCallback(this)));

	}

	/**
	 * Requests one page of ten records. qs is a year spinner label such as "   Y年"; trimming it
	 * and dropping the last character leaves "Y", so an empty label makes substring throw.
	 * deptCode, personCode and remark go out as "bmdm", "rydm" and "bz", and no loading dialog is
	 * shown here.
	 */
	final void search(String qs, String deptCode, String personCode, int page,
			String remark) {

		hasMore = true;

		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		// 去掉末尾的“年”
		String year = qs.trim().substring(0, qs.trim().length() - 1);

		params.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		params.add(new BasicNameValuePair("nd", year));
		params.add(new BasicNameValuePair("bmdm", deptCode));
		params.add(new BasicNameValuePair("rydm", personCode));
		params.add(new BasicNameValuePair("bz", remark));
		params.add(new BasicNameValuePair("page", "" + page));
		params.add(new BasicNameValuePair("pageSize", "10"));		

		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
				"szrs_grgzrw_shsearch", "http://203.0.113.38:8080/ydsw_webservice/services/", params,
				new ListQueryCallback(this)));

	}

	private Activity activity;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 处理返回码2
		if (requestCode == 1 && resultCode == 2) {
			nextPage = 1;
			dataList.clear();
			pageIndex = 0;
			resultAdapter.notifyDataSetChanged();
		}
		// 处理返回码4
		if (requestCode == 3 && resultCode == 4) {
			nextPage = 1;
			dataList.clear();
			pageIndex = 0;
			resultAdapter.notifyDataSetChanged();
		}
		// Request code 100 reloads whatever the result code. search does not show the dialog
		// itself, so it is opened here first. Then page 1 is requested with the current year
		// label, the deptCode and personCode fields and the remark "1".
		if (requestCode == 100) {
			showLoadingDialog();
			nextPage = 1;
			dataList.clear();
			pageIndex = 0;
			resultAdapter.notifyDataSetChanged();
			search(yearSpinner.getSelectedItem().toString(), deptCode, personCode,
					nextPage, "1");
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.gzrwshenhe, container, false);
		// 获取当前日期
		calendar = Calendar.getInstance();
		Date date = new Date();
		calendar.setTime(date);

		// Calendar.MONTH counts from 0, so the increment gives 1 to 12, and months below 10 get a
		// leading zero, for example 3 becomes "03".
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

		// initViews must come before the yearSpinner setup below and before parseResult, because
		// parseResult calls resultAdapter and initViews creates it.
		initViews(view);
		loadDepts();

		yearOptions = buildYearOptions(year);
		ArrayAdapter<String> madapter = new ArrayAdapter<String>(
				getActivity(), android.R.layout.simple_spinner_item,
				yearOptions);
		madapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		yearSpinner.setAdapter(madapter);
		yearSpinner.setSelection(1);
		
		// A non-empty "result" extra on the host's intent fills the list at once. hasResult is set
		// true first, and parseResult may set it back to false; without the extra, hasResult is
		// false.
		result = this.activity.getIntent().getStringExtra("result");
		if (!TextUtils.isEmpty(result)) {
			hasResult = true;
			parseResult(result);
		} else {
			hasResult = false;
		}
		return view;
	}

	/**
	 * Each call opens a new dialog, and loadingDialog refers to the latest one. The width is 65%
	 * of the display width and the height is that width over 1.5, so 720 pixels wide gives 468 by
	 * 312.
	 */
	public void showLoadingDialog() {
		loadingDialog = new Dialog(this.getActivity(), R.style.MyDialog);
		loadingDialog.setContentView(R.layout.mydialog);
		loadingDialog.setCanceledOnTouchOutside(false);
		Window dialogWindow = loadingDialog.getWindow();
		Display d = getActivity().getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams p = dialogWindow.getAttributes();
		p.height = (int) ((d.getWidth() * 0.65) / 1.5);
		p.width = (int) (d.getWidth() * 0.65);
		dialogWindow.setAttributes(p);
		loadingDialog.show();
	}

	/**
	 * Binds the views and creates the code lists, the page and cache lists and the
	 * GzrwShenHeAdapter. It gives this fragment to each listener object; no spinner listeners are
	 * attached here.
	 */
	public void initViews(View rootView) {
		shenbianButton = (Button) rootView.findViewById(R.id.shenbian);
		searchButton = (Button) rootView.findViewById(R.id.chaxun);
		listView = (ListView) rootView.findViewById(R.id.listview);
		editText = (EditText) rootView.findViewById(R.id.edit);

		deptCodes = new ArrayList<String>();
		pageList = new ArrayList<Map<String, Object>>();
		personCodes = new ArrayList<String>();
		cachedList = new ArrayList<Map<String, Object>>();

		resultAdapter = new GzrwShenHeAdapter(this, getActivity());
		backButton = (ImageView) rootView.findViewById(R.id.back);
		deptSpinner = (Spinner) rootView.findViewById(R.id.sp_bm);
		yearSpinner = (Spinner) rootView.findViewById(R.id.sp_niandu);
		personSpinner = (Spinner) rootView.findViewById(R.id.sp_ry);

		backButton.setOnClickListener(new ShenHeBackClickListener(this));		

		listView.setAdapter(resultAdapter);
		listView.setOnScrollListener(new ShenHeLoadMoreScrollListener(this));
		listView.setOnItemClickListener(new ShenHeItemClickListener(this));
	}

	String[] yearOptions;

	/**
	 * Five labels run from the year before the given one to three years after it, each with three
	 * leading spaces and a trailing "年", the form search strips back to digits.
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

	/**
	 * Any exception from dismiss is swallowed, including the NullPointerException thrown when no
	 * dialog was ever shown.
	 */
	public void dismissLoadingDialog() {
		try {
			loadingDialog.dismiss();
		} catch (Exception e) {
		}
	}

	private ImageView backButton;
	String deptCode = "";
	String personCode = "";
	private int year;
	private int month;
	private int selectedIndex = -1;
	private String selectedIds = "";
	private int selectedCount = 0;
	private boolean firstLoad = true;
	public Dialog loadingDialog;
	/**
	 * Filled by parseResult from the "nd", "bm" and "ry" fields of a status-100 response.
	 */
	String yearCode = "";
	String shenbianCode = "";
	String personName = "";
	private String statusCode = "0";
	boolean hasError = false;
	boolean hasResult = true;
}
