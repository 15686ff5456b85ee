/*
 * A support Fragment that shows a paged record list filtered by year and month. On view creation
 * it binds widgets, requests the department list and sets the date text to the current month. Each
 * request shows a loading dialog and runs as an HttpRequestTask on ThreadPoolManager, with
 * ShenheDepartmentCallBack or StaffListCallBack handling the reply. The listeners in this package
 * read and write the fragment's package-private fields directly. Scrolling to the end pages
 * forward; the submit button and some activity results restart from page 1 with records cleared.
 */
package com.belvetro.leave;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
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

public class ShenheFragment extends Fragment {
	private Button shenbianButton;
	private Button queryButton;
	private String filterText = "";
	private int year;
	private int month;

	private EditText searchEdit;

	private ListView listView = null;

	/**
	 * Rows of the current search; they are cleared on each restart, and ListScrollListener5
	 * compares their count with totalCount.
	 */
	ArrayList<Map<String, Object>> records = null;
	ArrayList<Map<String, Object>> extraRecords = null;
	ArrayList<String> departmentNames = null;

	/**
	 * Total matches for the current search; while it is 0, ListScrollListener5 never pages, since
	 * records.size() < 0 cannot hold.
	 */
	int totalCount = 0;
	private int initialPage = 1;
	private int initialOffset = 0;
	/**
	 * One-based page sent as the "page" parameter; restarts set it to 1, and ListScrollListener5
	 * pre-increments it.
	 */
	int currentPage = 1;
	/**
	 * search and loadDepartments set this before each request, and ListScrollListener5 does not
	 * page while it is true.
	 */
	boolean loading = false;
	private int queryPage = -1;
	private LinearLayout.LayoutParams headerLayoutParams = null;
	private LinearLayout.LayoutParams fullLayoutParams = null;

	private ProgressBar progressBar = null;

	int offset = 0;
	int searchMode = 0;

	List<CheckBox> checkBoxes = new ArrayList<CheckBox>();

	ShenheListAdapter2 adapter = null;
	String keyword = "";
	// set when the date picker's cancel button clears the date
	int clearDateFlag = 0;
	/**
	 * The current month as zero-padded YYYY-MM, built in onCreateView; it is the fallback whenever
	 * dateText is empty.
	 */
	String currentMonth = "";
	private boolean firstLoad = true;
	private String selectedCode = "0";

	Activity activity;
	private ImageView backImage;
	Spinner departmentSpinner;
	private Button submitButton;
	TextView dateText;
	/**
	 * The dialog most recently built by DateClickListener; TitledDatePickerDialog retitles the
	 * dialog held here, so it must point at the one on screen.
	 */
	TitledDatePickerDialog datePickerDialog;
	Calendar calendar;
	/**
	 * The loading dialog from the latest showLoadingDialog call; each call replaces it, so
	 * dismissLoadingDialog closes only the newest one.
	 */
	public Dialog dialog;

	
    /**
     * Returns Build.VERSION.SDK_INT as an int; DateClickListener compares it with Honeycomb and
     * Ice Cream Sandwich to find the picker's day column.
     */
    public static int getSdkVersion() {
        int sdkVersion = 0;
        try {
            sdkVersion = Integer.valueOf(Build.VERSION.SDK_INT);
        } catch (NumberFormatException e) {

        }
        return sdkVersion;
    }
    
    /**
     * Searches the view tree depth-first, testing each child before descending into it, and
     * returns the first DatePicker found; it returns null for a null group or when no DatePicker
     * exists.
     */
    DatePicker findDatePicker(ViewGroup group) {
		if (group != null) {
			for (int i = 0, j = group.getChildCount(); i < j; i++) {
				View child = group.getChildAt(i);
				if (child instanceof DatePicker) {
					return (DatePicker) child;
				} else if (child instanceof ViewGroup) {
					DatePicker result = findDatePicker((ViewGroup) child);
					if (result != null)
						return result;
				}
			}
		}
		return null;
	}
    
	/**
	 * Requests the department list for AppConfig.operatorCode; the task runs on the thread pool,
	 * and ShenheDepartmentCallBack receives the reply.
	 */
	private void loadDepartments() {
		
		loading = true;
		
		showLoadingDialog();

		List<BasicNameValuePair> sparams = new ArrayList<BasicNameValuePair>();
		sparams.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		HttpRequestTask task = new HttpRequestTask("RstxService",
				"szrs_kqsb_querybm", "http://203.0.113.1:8080/ydsw_webservice/services/",
				sparams, new ShenheDepartmentCallBack(this));		
		ThreadPoolManager.execute(task);
	}

	/**
	 * date must be empty or contain a '-' with text after it: "ab-cd" sends nd "ab" and yf "cd",
	 * and an empty date sends both empty. A date with no '-' gives split a single element, so
	 * index 1 throws ArrayIndexOutOfBoundsException.
	 */
	final void search(String date, String status, int currentPage) {
		
		loading = true;
		
		showLoadingDialog();

		String yearDate = "";
		String monthDate = "";
		
		if (!date.equals("")) {
			yearDate = date.split("-")[0];
			monthDate = date.split("-")[1];
		}

		List<BasicNameValuePair> sparams = new ArrayList<BasicNameValuePair>();
		sparams.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		sparams.add(new BasicNameValuePair("nd", yearDate));
		sparams.add(new BasicNameValuePair("yf", monthDate));
		// bz is fixed at "2", and every request asks for 10 rows.
		sparams.add(new BasicNameValuePair("bz", "2"));
		sparams.add(new BasicNameValuePair("page", currentPage + ""));
		sparams.add(new BasicNameValuePair("pageSize", "10"));
		HttpRequestTask task = new HttpRequestTask("RstxService",
				"szrs_kqsb_shsearch", "http://203.0.113.1:8080/ydsw_webservice/services/",
				sparams, new StaffListCallBack(this));			
		ThreadPoolManager.execute(task);
	}

	/**
	 * Must run after onAttach, because the adapter is built from the activity field; it also
	 * creates records, departmentNames and extraRecords, which stay null until this runs.
	 */
	public void bindViews(View view) {
		shenbianButton = (Button) view.findViewById(R.id.shenbian);
		queryButton = (Button) view.findViewById(R.id.chaxun);
		listView = (ListView) view.findViewById(R.id.listview);
		
		listView.setVisibility(View.VISIBLE);
		
		searchEdit = (EditText) view.findViewById(R.id.edit);
		records = new ArrayList<Map<String, Object>>();
		departmentNames = new ArrayList<String>();
		extraRecords = new ArrayList<Map<String, Object>>();
		adapter = new ShenheListAdapter2(this, activity);
		backImage = (ImageView) view.findViewById(R.id.back);
		submitButton = (Button) view.findViewById(R.id.btn_submit);
		departmentSpinner = (Spinner) view.findViewById(R.id.sp_bm);
		dateText = (TextView) view.findViewById(R.id.time);
		
		dateText.setOnClickListener(new DateClickListener(this));
		
		backImage.setOnClickListener(new BackClickListener6(this));
		submitButton.setOnClickListener(new SubmitClickListener2(this));
		
		listView.setAdapter(adapter);
		
		listView.setOnScrollListener(new ListScrollListener5(this));

		// The watcher is attached here, before onCreateView sets the text to currentMonth, so that
		// first setText also reaches it.
		dateText.addTextChangedListener(new DateTextWatcher(this));
	}
	
	/**
	 * Shows a dialog that outside touches cannot cancel, sized from the display width: 65% of it
	 * wide and that width divided by 1.5 tall, so a 1080 px display gives 702 by 468.
	 */
	public void showLoadingDialog() {
		dialog = new Dialog(this.activity, R.style.MyDialog);
		dialog.setContentView(R.layout.mydialog);
		
		dialog.setCanceledOnTouchOutside(false);

		Window w = dialog.getWindow();
		Display d = this.getActivity().getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams lp = w.getAttributes();
		lp.height = (int) (d.getWidth() * 0.65 / 1.50);
		lp.width = (int) (d.getWidth() * 0.65);
		w.setAttributes(lp);

		dialog.show();
	}
	
	/**
	 * Exceptions are swallowed, which also covers a call made before any dialog exists, while
	 * dialog is still null.
	 */
	public void dismissLoadingDialog() {
		try {
			dialog.dismiss();
		} catch (Exception e) {
			
		}
	}
	
	/**
	 * Each recognised result restarts the search at page 1 with records cleared and totalCount at
	 * 0. Pairs 1/2 and 3/4 reuse the date text as shown, while request 100 with any result code
	 * searches currentMonth; other codes do nothing.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		super.onActivityResult(requestCode, resultCode, data);
		
		if (requestCode == 1 && resultCode == 2) {
			currentPage = 1;
			records.clear();
			totalCount = 0;
			search(dateText.getText().toString(), keyword, currentPage);
		}

		if (requestCode == 3 && resultCode == 4) {
			currentPage = 1;
			records.clear();
			totalCount = 0;
			search(dateText.getText().toString(), keyword, currentPage);
		}
		
		if (requestCode == 100) {
			currentPage = 1;
			records.clear();
			totalCount = 0;
			search(currentMonth, keyword, currentPage);
		}
		
	}


	/**
	 * The activity is stored before onCreateView, which uses it to build views, the adapter and
	 * dialogs.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater2, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater2
				.inflate(R.layout.kaoqinshenbianshenhe1, container, false);
		calendar = Calendar.getInstance();
		Date date = new Date();
		year = calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH);
		// Calendar.MONTH is zero-based, so 1 is added; 0 then becomes "01" after padding, and 9
		// becomes "10", which needs no padding.
		month = month + 1;
		
		String monthText;
		
		if (month < 10) {
			monthText = "0" + month;
		} else {
			monthText = month + "";
		}
		
		currentMonth = year + "-" + monthText;
		
		headerLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		fullLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT);

		LinearLayout layout = new LinearLayout(activity);
		layout.setOrientation(LinearLayout.HORIZONTAL);

		progressBar = new ProgressBar(activity);
		progressBar.setPadding(0, 0, 15, 0);

		TextView textView = new TextView(activity);
		textView.setGravity(Gravity.CENTER_VERTICAL);

		layout.addView(textView, fullLayoutParams);
		layout.setGravity(Gravity.CENTER);

		LinearLayout footerLayout = new LinearLayout(activity);
		footerLayout.addView(layout, headerLayoutParams);
		footerLayout.setGravity(Gravity.CENTER);
		
		// bindViews must come first because it creates dateText, which is used just below.
		ShenheFragment.this.bindViews(view);
		
		loadDepartments();
		
		dateText.setText(currentMonth);
		
		return view;
	}
}
