/*
 * To-do screen: a spinner offers three status labels and a paged list shows reminders fetched from
 * the server. onCreate builds the views and requests page 1, and WorkLoadCallback receives each
 * reply. WorkAdapter draws rows from the shared items list. Spinner, scroll and item events go to
 * WorkSpinnerSelectionListener, WorkScrollListener and WorkItemClickListener, each built with this
 * activity.
 */
package com.belvetro.pm;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class PersonelManagement_Work extends BaseActivity {
	private void prepare() {
	}

	/**
	 * Sends the staff code and the page number as text; for example, page 3 sends "3".
	 */
	final void loadByStatus(int page) {
		// Set before the task is queued, so the flag reads true for the whole time the request is
		// pending.
		loading = true;
		showCommonDialog();
		// 准备请求参数
		List<BasicNameValuePair> parameters = new ArrayList<BasicNameValuePair>();
		parameters.add(new BasicNameValuePair("in4", AppConfig.staffCode));
		parameters.add(new BasicNameValuePair("in5", page + ""));
		parameters.add(new BasicNameValuePair("in6", "10"));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService", "getTxxxByBlzt",
								"http://203.0.113.38:8080/ydsw_webservice/services/", parameters,new WorkLoadCallback(PersonelManagement_Work.this)));
	}

	private void initViews() {
		statusSpinner = (Spinner) findViewById(R.id.sp_txfl);
		spinnerAdapter = new ArrayAdapter<String>(
		PersonelManagement_Work.this, R.layout.simple_gallery_item,
					statusLabels);
		// 将适配器设置成下拉模式
				spinnerAdapter
						.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				// 给下拉列表设置适配器
				statusSpinner.setAdapter(spinnerAdapter);
				// statusValues is matched to statusLabels by index, and the default selection is
				// index 0, so selectedStatus starts as "1".
				statusSpinner.setSelection(0, true);
				//默认为0
				selectedStatus=statusValues[0];
				statusSpinner
						.setOnItemSelectedListener(new WorkSpinnerSelectionListener(
								PersonelManagement_Work.this));

		listView = (ListView) findViewById(R.id.listview);
		adapter = new WorkAdapter(PersonelManagement_Work.this);
		listView.setAdapter(adapter);
		listView.setOnScrollListener(new WorkScrollListener(PersonelManagement_Work.this));
		listView.setOnItemClickListener(new WorkItemClickListener(PersonelManagement_Work.this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepare();
		setContentView(R.layout.personelmanagement_work);
		// 设置头部
		addBackListener();
		setTitle("待办查询");
		initViews();
		// page is 1 at creation, so the first request asks for page 1.
		loadByStatus(page);
	}

	private ListView listView;
	WorkAdapter adapter ;
	List<String> items = new ArrayList<String>();
	int totalCount = 0;
	boolean loading = false;
	int page = 1;
	private Spinner statusSpinner;
	private ArrayAdapter<String> spinnerAdapter;
	/**
	 * Parallel to statusValues: both arrays must keep the same length and order, since an index
	 * into one is used for the other.
	 */
	private String [] statusLabels={"待办","已办","过期"} ;
	private String [] statusValues ={"1","2","3"} ;
	private String selectedStatus="";

}
