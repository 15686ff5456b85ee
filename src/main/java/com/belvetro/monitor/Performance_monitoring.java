/*
 * Screen that lists monitoring records fetched by one background query. onCreate sets the layout
 * and title, binds the list and the date and time views, then starts the query. The query runs an
 * HttpRequestTask with no parameters on the thread pool, and QueryCallback later fills records,
 * the adapter and both text views. bindViews must run before queryMonitoring because the callback
 * uses adapter, dateView and timeView.
 */
package com.belvetro.monitor;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class Performance_monitoring extends BaseActivity {
	private ListView listView;	
	/**
	 * Set from the response's totlecount value; the callback assigns it only while it is still 0.
	 */
	int totalCount = 0;	
	List<String> records = new ArrayList<String>();
	MonitorAdapter adapter;
	TextView dateView;
	TextView timeView;
	private boolean refreshing = false;	
	private void initialize(){
		
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initialize();
		this.setContentView(R.layout.performance_monitoring);
		setTitle("性能监控");
		addBackListener();
		bindViews();
		queryMonitoring();
	}
	private void bindViews(){
		listView = (ListView) findViewById(R.id.listview);
		adapter = new MonitorAdapter(this);
		listView.setAdapter(adapter);
		this.dateView = (TextView)findViewById(R.id.tv_date);
		this.timeView = (TextView)findViewById(R.id.tv_time);
	}
	
	private void queryMonitoring(){
		 try {
			// The dialog is closed in QueryCallback; if building or submitting the task throws,
			// the screen finishes instead.
			showCommonDialog();
			ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			ThreadPoolManager.execute(new HttpRequestTask("WsswInService", "queryXnjk", "http://203.0.113.10:8080/ydsw_webservice/services/",params,
					new QueryCallback(this)));
		} catch (Exception e1) {
			finish();
		}				
	}

	
}
