/*
 * Lists special work tasks for the current operator, filtered by year and month, with pages loaded
 * through a scroll listener. search, deleteTask and submitTask each send a request to RstxService
 * on ThreadPoolManager and hand the reply to their own callback. State shared with the listeners
 * and callbacks includes itemList, pageIndex, itemOffset, loading and listCallback. onCreate must
 * run bindViews before the first search. Returning from certain child screens resets paging and
 * reloads from page 1.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

public class TsgzrwActivity extends BaseActivity {

	private Button addButton;

	private Button deleteButton;
	private Button leaveButton;
	private Button queryButton;	
	
	private EditText inputField;

	TaskListAdapter5 resultAdapter;
	
	/**
	 * Set in onCreate; currentMonth is 1-based there, and monthText is that month padded to two
	 * digits, for example 3 becomes "03".
	 */
	int currentYear;
	private int currentMonth;
	
	String monthText;	
	
	DateChangeListener dateChangeListener;

	Calendar calendar;
	
	private Button confirmButton;

	private ImageView backButton;

	private String keyword = "";

	private ListView listView = null;

	ArrayList<Map<String, Object>> itemList = null;

	/**
	 * Reset to 0 together with itemList whenever onActivityResult reloads the list.
	 */
	int itemOffset = 0;

	private int initialPage = 1;
	private int initialOffset = 0;
	/**
	 * Starts at 1 and is set back to 1 before every reload in onActivityResult.
	 */
	int pageIndex = 1;
	
	/**
	 * Set to true as each search starts.
	 */
	boolean loading = false;
	// The callback of the latest request; replies to earlier ones fill nothing.
	SearchCallback2 listCallback = null;
	private int selectedPosition = -1;
	
	private LinearLayout.LayoutParams wrapParams = null;
	private LinearLayout.LayoutParams fillParams = null;
	
	private ProgressBar progressBar = null;

	int totalCount = 0;
	int checkedCount = 0;
	
	List<CheckBox> checkBoxes = new ArrayList<CheckBox>();
	
	/**
	 * Passed as bz to search; it starts as "", so the first search uses the 10-per-page branch.
	 */
	String taskType="";
	int lastIndex = 0;	
	private LinearLayout deleteLayout = null;
	private LinearLayout addLayout = null;
	private Button submitButton = null;
	
	private View divider = null;
	
	/**
	 * Requires setContentView to have run, because every view here comes from findViewById. It
	 * also creates itemList, which onActivityResult clears, so it has to run before any result can
	 * arrive.
	 */
	public void bindViews() {
		deleteLayout = (LinearLayout) findViewById(R.id.shanchulayout);
		addLayout = (LinearLayout) findViewById(R.id.xinzenglayout);
		divider = (View) findViewById(R.id.view1);
		
		addButton = (Button) findViewById(R.id.xinzeng);
		deleteButton = (Button) findViewById(R.id.shanchu);	
		leaveButton=(Button) findViewById(R.id.xiaojia);	
		
		queryButton = (Button) findViewById(R.id.chaxun);
		submitButton = (Button) findViewById(R.id.tijiao);	
		
		listView = (ListView) findViewById(R.id.listview);
		inputField = (EditText) findViewById(R.id.edit);

		itemList = new ArrayList<Map<String, Object>>();
		resultAdapter = new TaskListAdapter5(this, this);

		backButton = (ImageView) findViewById(R.id.back);
		confirmButton = (Button)findViewById(R.id.btn_submit);		
		
		timeInput = (EditText)findViewById(R.id.time);
		// Tapping the time field opens a date picker; DateTextWatcher, attached below, reacts when
		// the field's text changes.
		timeInput.setOnClickListener(new DatePickerShowListener(this));
		
		backButton.setOnClickListener(new BackListener(this));
		confirmButton.setOnClickListener(new SearchClickListener7(this));	
		
		listView.setAdapter(resultAdapter);
		// LoadMoreScrollListener7 watches list scrolling so further pages can be requested.
		listView.setOnScrollListener(new LoadMoreScrollListener7(this));
		
		addButton.setOnClickListener(new AddClickListener(this));
		timeInput.addTextChangedListener(new DateTextWatcher(this));
		deleteButton.setOnClickListener(new DeleteClickListener2(this));
		leaveButton.setOnClickListener(new LeaveClickListener(this));
		submitButton.setOnClickListener(new SubmitClickListener7(this));
	}

	EditText timeInput;
	String selectedDate = "";
	
	/**
	 * A non-empty datetime is split on "-" and its first two parts become nd and yf, so
	 * "yyyy-MM..." sends the year and the month. Such text needs at least one "-". An empty
	 * datetime sends empty nd and yf.
	 */
	final void search(String datetime, String bz, int page) {

		loading = true;
		showCommonDialog();
		String y ="";
		String m ="";
		if(!datetime.equals("")){
			String[] date = datetime.split("-");
			y = date[0];
			m = date[1];
		}

		List<BasicNameValuePair> parameters = new ArrayList<BasicNameValuePair>();
		parameters.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		parameters.add(new BasicNameValuePair("nd", y));
		parameters.add(new BasicNameValuePair("yf", m));
		parameters.add(new BasicNameValuePair("bz", bz));		
		// With bz "1", page 1 is always sent with pageSize 100, and the page argument is ignored.
		// Otherwise the given page is sent with pageSize 10; for example, page 3 sends page=3 and
		// pageSize=10.
		if(bz.equals("1")){
			parameters.add(new BasicNameValuePair("page", "1"));
			parameters.add(new BasicNameValuePair("pageSize", "100"));
		}else{
			parameters.add(new BasicNameValuePair("page", "" + page));
			parameters.add(new BasicNameValuePair("pageSize", "10"));
		}

		// listCallback is assigned while the task's arguments are evaluated, so it already holds
		// the newest callback before execute is called.
		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
				"szrs_tsgzrw_search", "http://203.0.113.38:8080/ydsw_webservice/services/",
				parameters, listCallback = new SearchCallback2(
						this)));
		
	}
	
	//删除
	final void deleteTask(String parentid,String bz) {
		// Sends the parent id and the operator code to szrs_tsgzrw_delete; DeleteCallback handles
		// the reply.
		showCommonDialog();
		List<BasicNameValuePair> parameters = new ArrayList<BasicNameValuePair>();		
		parameters.add(new BasicNameValuePair("parentid", parentid) );
		parameters.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
				"szrs_tsgzrw_delete", "http://203.0.113.38:8080/ydsw_webservice/services/",
				parameters, new DeleteCallback(this)));
	}
	
	//提交
	final void submitTask(String parentid,String bz) {
		// Same request shape as deleteTask, but to szrs_tsgzrw_tj, with SubmitCallback handling
		// the reply.
		showCommonDialog();
		List<BasicNameValuePair> parameters = new ArrayList<BasicNameValuePair>();		
		parameters.add(new BasicNameValuePair("parentid", parentid) );
		parameters.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
				"szrs_tsgzrw_tj", "http://203.0.113.38:8080/ydsw_webservice/services/",
				parameters, new SubmitCallback(this)));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Requests 1 and 3 reload only on result codes 2 and 4 respectively; requests 101 and 102
		// reload whatever the result code is. Each reload clears the list and searches page 1 with
		// the current time text and taskType.
		if (requestCode == 1
				&& resultCode == 2) {
			pageIndex = 1;
			itemList.clear();
			itemOffset = 0;
			search(timeInput.getText().toString(), taskType, pageIndex);
		}		
		if (requestCode == 3
				&& resultCode == 4) {
			pageIndex = 1;
			itemList.clear();
			itemOffset = 0;
			search(timeInput.getText().toString(), taskType, pageIndex);
		}
		if (requestCode == 101) {
			pageIndex = 1;
			itemList.clear();
			itemOffset = 0;
			search(timeInput.getText().toString(), taskType, pageIndex);
		}
		if (requestCode == 102) {
			pageIndex = 1;
			itemList.clear();
			itemOffset = 0;
			search(timeInput.getText().toString(), taskType, pageIndex);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tsgzrw);

		calendar = Calendar.getInstance();
		Date date = new Date();
		calendar.setTime(date);

		currentYear = calendar.get(Calendar.YEAR);
		currentMonth = calendar.get(Calendar.MONTH);
        // Calendar.MONTH counts from 0, so the increment gives 1 to 12.
        currentMonth++;
        
        if(currentMonth<10){
        	monthText = "0"+currentMonth;
        }else{
        	monthText = ""+currentMonth;
        }   

		wrapParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		fillParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		LinearLayout divLayout;
		divLayout = new LinearLayout(this);
		divLayout.setOrientation(LinearLayout.HORIZONTAL);				
		progressBar = new ProgressBar(this);
		progressBar.setPadding(0, 0, 15, 0);
		TextView tv = new TextView(this);
		tv.setGravity(Gravity.CENTER_VERTICAL);
		divLayout.addView(tv, fillParams);
		divLayout.setGravity(Gravity.CENTER);

		LinearLayout layout = new LinearLayout(this);
		layout.addView(divLayout, wrapParams);
		layout.setGravity(Gravity.CENTER);
		
		// Runs after setContentView and before the first search, because search feeds listCallback
		// and the adapter that bindViews sets up.
		bindViews();
		
		// The first load has no year or month filter: nd and yf are empty, bz is taskType and the
		// page is 1.
		search("", taskType, pageIndex);		
	}
	
	// 递归查找视图树中的第一个DatePicker
	final DatePicker findDatePicker7(ViewGroup group) {
		if (null != group) {
			for (int i = 0, count = group.getChildCount(); i < count; i++) {
				View child = group.getChildAt(i);
				if (child instanceof DatePicker) {
					return (DatePicker) child;
				} else if (child instanceof ViewGroup) {
					DatePicker result = findDatePicker7((ViewGroup) child);
					if (null != result)
						return result;
				}
			}
		}
		return null;
	}
	
}
