/*
 * Calendar screen that pages server results into a list. onCreate builds the views and requests
 * page 1. The search and scroll listeners request later pages, and CalendarCallback appends each
 * reply. The package-private fields items, page, totalCount, loading and condition are the state
 * these classes share. loading is set before each request and cleared by the callback.
 */
package com.belvetro.pm;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class PersonelManagement_Calender extends BaseActivity {
	private void prepare() {
	}

	private void initViews() {
		conditionEdit = (EditText) findViewById(R.id.et_condition);
		addDateDia(conditionEdit, context);

		listView = (ListView) findViewById(R.id.listview);
		listAdapter = new PersonelCalenderAdapter(PersonelManagement_Calender.this);
		listView.setAdapter(listAdapter);
		listView.setOnScrollListener(new CalendarScrollListener(PersonelManagement_Calender.this));
		listView.setOnItemClickListener(new CalendarItemClickListener(PersonelManagement_Calender.this));
		searchButton = (Button) findViewById(R.id.btn_search);
		searchButton.setOnClickListener(new CalendarSearchClickListener(PersonelManagement_Calender.this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepare();
		setContentView(R.layout.personelmanagement_calender);
		addBackListener();
		setTitle("日程");
		initViews();
		loadPage(page);
	}

	//*********************业务代码
	final void loadPage(int page) {
		// Set before the task is queued, so the scroll listener cannot start a second request
		// while this one is pending.
		loading = true;
		showCommonDialog();
		// 准备请求参数 
		List<BasicNameValuePair> parameters = new ArrayList<BasicNameValuePair>();
		parameters.add(new BasicNameValuePair("in4", condition));
		// The page goes out as text; for example, page 2 sends "2".
		parameters.add(new BasicNameValuePair("in5", page + ""));
		parameters.add(new BasicNameValuePair("in6", "10"));
		// The request runs on the thread pool; its result reaches CalendarCallback, which hides
		// the dialog and clears loading.
		ThreadPoolManager.execute(new HttpRequestTask("RstxService", "getTxxxBySj",
								"http://203.0.113.38:8080/ydsw_webservice/services/", parameters,new CalendarCallback(PersonelManagement_Calender.this)));
	}
	EditText conditionEdit;
	private Button searchButton;
	private ListView listView;
	PersonelCalenderAdapter listAdapter;
	List<String> items = new ArrayList<String>();
	/**
	 * Stays 0 until a successful reply supplies the server total; while it is 0, items.size() <
	 * totalCount is false and scroll paging does not fire.
	 */
	int totalCount = 0;
	boolean loading = false;
	int page = 1;
	String condition = "";
}
