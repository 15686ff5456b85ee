/*
 * Shows the current user's leave records in a paged list and sends submit, delete and void
 * requests for single records to a remote web service. Every request follows the same pattern:
 * showCommonDialog is called, a list of name-value pairs that always carries the operator code is
 * built, and it is wrapped in an HttpRequestTask with its own callback object and run on the
 * shared thread pool. search hands its reply to LeaveListCallback. onCreate wires the views
 * through initViews and then starts the first query. onActivityResult clears items and queries
 * page one again when a child screen reports a matching code.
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

import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;

public class QingXiaoJiaActivity extends BaseActivity{
	
	private Button addButton;
	private Button deleteButton;
	private Button	xiaojiaButton; 
	private Button searchButton;
	private EditText keywordEdit;
	private ListView listView = null;
	private Button submitButton;
	private ImageView backImage;
	LeaveDatePickerDialog datePickerDialog;
	EditText timeEdit;
	Calendar calendar;
	private int year;
	private int month;
	private String monthText;

	private String keyword="";
	LeaveListAdapter adapter;
	
	/**
	 * Rows of the current result; emptied, together with resetting page and totalCount, before
	 * every reload from page one.
	 */
	ArrayList<Map<String, Object>> items = null;
	int count = 0;
	private int pageSize = 1;
	private int lastIndex = 0;
	/**
	 * Page number sent with the next search; every reload in onActivityResult sets it back to 1.
	 */
	int page=1;
	
	boolean loading = false;
	// The callback of the latest request; replies to earlier ones fill nothing.
	LeaveListCallback listCallback = null;
	private int lastPosition = -1;
	private LinearLayout.LayoutParams wrapParams = null;
	private LinearLayout.LayoutParams matchParams = null;
	private ProgressBar progressBar = null;
	int visibleCount = 0;
	int totalCount = 0;
	List<CheckBox> checkBoxes = new ArrayList<CheckBox>();
	/**
	 * Sent as the bz argument on reloads; a non-empty value also raises the requested page size
	 * from 10 to 1000.
	 */
	String typeFilter = "";
	int pendingCount = 0;
	
	private LinearLayout editLayout = null;
	private LinearLayout deleteLayout = null;
	private LinearLayout addLayout = null;
	private Button editButton = null;
	private Button submitFormButton = null;
	private Button voidButton = null;
	private View divider = null;
	int state = 0;
	int listType = 0;
	int clearFlag = 0;
	int searchFlag = 0;

	/**
	 * 递归查找视图中的DatePicker
	 * @param group 父视图
	 */
	final DatePicker findDatePicker(ViewGroup group) {
		// Depth-first search in child order: a DatePicker nested inside an earlier child is
		// returned before a direct child further along, and a null group or a tree with no picker
		// yields null.
		if (group != null) {
			for (int i = 0, j = group.getChildCount(); i < j; i++) {
				View child = group.getChildAt(i);
				if (child instanceof DatePicker) {
					return (DatePicker) child;
				} else if (child instanceof ViewGroup) {
					DatePicker result = findDatePicker((ViewGroup) child);
					// Stop only when the subtree really held a picker; otherwise keep scanning the
					// remaining siblings.
					if (result != null)
						return result;
				}
			}
		}
		return null;
	}
	
	/**
	 * 查询
	 * @param yearMonth  年月
	 * @param keyword    关键字
	 * @param page       页号
	 * @param pageSize   每页个数
	 */
	final void search(String yearMonth,String keyword,int page,String pageSize){
		// The flag is raised before the task is queued and is not cleared in this method, so
		// clearing it belongs to the code that handles the reply.
		loading = true;
		showCommonDialog();
		
		String year = "";
		String month = "";
		
		// An empty yearMonth sends empty nd and yf. A non-empty value is split at the dash, with
		// the part before it sent as nd and the part after it as yf; a value without a dash makes
		// the second index throw ArrayIndexOutOfBoundsException.
		if(!yearMonth.equals("")){
			year = yearMonth.split("-")[0];
			month = yearMonth.split("-")[1];
		}
		
		List<BasicNameValuePair> nvps = new ArrayList<BasicNameValuePair>();
		nvps.add(new BasicNameValuePair("yhdm",AppConfig.operatorCode));
		nvps.add(new BasicNameValuePair("nd",year));
		nvps.add(new BasicNameValuePair("yf",month));
		nvps.add(new BasicNameValuePair("bz",keyword));
		// page goes out as its decimal text, while pageSize is passed through as the caller's
		// string.
		nvps.add(new BasicNameValuePair("page",page+""));
		nvps.add(new BasicNameValuePair("pageSize",pageSize));
		
		// Assigning listCallback inside the constructor call replaces the stored callback before
		// the task reaches the thread pool.
		HttpRequestTask task = new HttpRequestTask("RstxService","szrs_qxjgl_search","http://203.0.113.1:8080/ydsw_webservice/services/",nvps, listCallback = new LeaveListCallback(QingXiaoJiaActivity.this));
		ThreadPoolManager.execute(task);
	}
	
	/**
	 * 提交请假
	 * @param id 主键
	 * @param code 类型
	 */
	final void submitItem(String id,String code){
		// Submit, delete and cancel differ only in the remote operation name and the callback
		// class that receives the reply; each one sends just the record id and the operator code.
		showCommonDialog();
		List<BasicNameValuePair> nvps = new ArrayList<BasicNameValuePair>();
		nvps.add(new BasicNameValuePair("id",id));
		nvps.add(new BasicNameValuePair("yhdm",AppConfig.operatorCode));
		
		HttpRequestTask task = new HttpRequestTask("RstxService","szrs_qxjgl_tj","http://203.0.113.1:8080/ydsw_webservice/services/",nvps, new ApproveResultCallback2(QingXiaoJiaActivity.this));
		ThreadPoolManager.execute(task);
	}

	
	/**
	 * 删除
	 * @param id 主键
	 * @param code 类型
	 */
	final void deleteItem(String id,String code){
		showCommonDialog();
		List<BasicNameValuePair> nvps = new ArrayList<BasicNameValuePair>();
		nvps.add(new BasicNameValuePair("id",id));
		nvps.add(new BasicNameValuePair("yhdm",AppConfig.operatorCode));
		
		HttpRequestTask task = new HttpRequestTask("RstxService","szrs_qxjgl_delete","http://203.0.113.1:8080/ydsw_webservice/services/",nvps, new ApproveResultSilentCallback(QingXiaoJiaActivity.this));
		ThreadPoolManager.execute(task);
	}
	
	/**
	 * 作废操作
	 * @param id 主键
	 * @param code 类型标志
	 */
	final void cancelItem(String id,String code){
		showCommonDialog();
		List<BasicNameValuePair> nvps = new ArrayList<BasicNameValuePair>();
		nvps.add(new BasicNameValuePair("id",id));
		nvps.add(new BasicNameValuePair("yhdm",AppConfig.operatorCode));
		

		HttpRequestTask task = new HttpRequestTask("RstxService","szrs_qxjgl_cancel","http://203.0.113.1:8080/ydsw_webservice/services/",nvps, new ApproveResultFilterCallback(QingXiaoJiaActivity.this));
		ThreadPoolManager.execute(task);
	}

	public void initViews() {
		
		// Every lookup targets the qingxiaojia layout, so this must run after setContentView, and
		// before any reload in onActivityResult touches items, which is created here.
		editLayout = (LinearLayout)findViewById(R.id.bianjilayout);
		deleteLayout = (LinearLayout)findViewById(R.id.shanchulayout);
		addLayout = (LinearLayout)findViewById(R.id.xinzenglayout);
		divider = (View)findViewById(R.id.view1); 
		
		editButton = (Button) findViewById(R.id.bianji);
		voidButton = (Button) findViewById(R.id.zuofei);
		
		addButton = (Button) findViewById(R.id.xinzeng);
		deleteButton = (Button) findViewById(R.id.shanchu);
		xiaojiaButton = (Button) findViewById(R.id.xiaojia);
		searchButton = (Button) findViewById(R.id.chaxun);
		submitFormButton = (Button) findViewById(R.id.tijiao);
		listView = (ListView) findViewById(R.id.listview);
		keywordEdit = (EditText) findViewById(R.id.edit);
		
		items = new ArrayList<Map<String,Object>>();
		adapter = new LeaveListAdapter(QingXiaoJiaActivity.this,QingXiaoJiaActivity.this);
		
		backImage = (ImageView)findViewById(R.id.back);
		submitButton = (Button)findViewById(R.id.btn_submit);
		editButton.setOnClickListener(new EditClickListener(this));
		voidButton.setOnClickListener(new VoidClickListener(this));
		
		timeEdit = (EditText)findViewById(R.id.time);
		// timeEdit gets both a click listener and a text watcher, so taps and changes to its text
		// are handled by separate objects.
		timeEdit.setOnClickListener(new DatePickerClickListener2(this));
		
		backImage.setOnClickListener(new FinishClickListener3(this));
		submitButton.setOnClickListener(new SearchClickListener4(this));
		listView.setAdapter(adapter);
		
		listView.setOnScrollListener(new ListScrollListener6(this));
		
		addButton.setOnClickListener(new AddLeaveClickListener(this));
		timeEdit.addTextChangedListener(new DateTextWatcher(this));
		deleteButton.setOnClickListener(new DeleteClickListener(this));
		xiaojiaButton.setOnClickListener(new ViewDetailClickListener(this));
		submitFormButton.setOnClickListener(new SubmitClickListener4(this));
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode,Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Reloads only when request code 1 comes back with result code 2.
		if(requestCode == 1){
			if(resultCode == 2){
				page=1;
				items.clear();
				totalCount = 0;
				
				// Page size is 10 for an unfiltered list and 1000 when typeFilter has text; a null
				// typeFilter keeps 10.
				String size = "10";
				if(typeFilter != null){
					if(!typeFilter.equals(""))
					size = "1000";
				}
				
				// The query uses whatever date text timeEdit currently holds, so a reload keeps
				// the month the user chose.
				search(timeEdit.getText().toString(), typeFilter, page, size);
			}
		}
		
		// Matches request code 100 with any result, or result code 3 from any request. This test
		// and the one above never hold together, so at most one search starts per result.
		if(requestCode == 100 || resultCode == 3){
			page=1;
			items.clear();
			totalCount = 0;	
			
			String size = "10";
			if(typeFilter != null){
				if(!typeFilter.equals(""))
				size = "1000";
			}
			
			search(timeEdit.getText().toString(), typeFilter, page, size);
		}
		
	}


	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qingxiaojia);
		
        
		calendar = Calendar.getInstance();
		java.util.Date date = new java.util.Date();
		calendar.setTime(date);

		// Calendar.MONTH counts from 0, so it is incremented; single digits get a leading zero,
		// e.g. 3 becomes "03" while 11 stays "11".
		year = calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH);
		month++;
		
		if(month < 10){
			monthText = "0"+(month);
		}
		else{
			monthText = month+"";
		}

		wrapParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

		matchParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT);
		// footerRow holds a centred title text and sits inside layPrgress with wrap-content size.
		LinearLayout footerRow = new LinearLayout(this);
		footerRow.setOrientation(LinearLayout.HORIZONTAL);

		progressBar = new ProgressBar(this);
		progressBar.setPadding(0, 0, 15, 0);
		
		TextView navTitle = new TextView(this);
		navTitle.setGravity(Gravity.CENTER_VERTICAL);
		footerRow.addView(navTitle, matchParams);

		footerRow.setGravity(Gravity.CENTER);

		LinearLayout layPrgress = new LinearLayout(this);
		layPrgress.addView(footerRow, wrapParams);
		layPrgress.setGravity(Gravity.CENTER);
		
		// Any exception from view lookup or the first query is caught and ignored, so onCreate
		// still returns normally.
		try{
			initViews();
			
			// The first query sends no year or month, uses the still-empty typeFilter as bz, and
			// asks for page one with 10 rows.
			search("", typeFilter, page, "10");
			
		}
		catch(Exception e){
			
		}
	}
	

}
