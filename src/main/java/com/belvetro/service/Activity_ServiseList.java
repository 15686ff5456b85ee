/*
 * Lists reservations between two times taken from the launching intent. onCreate reads starttime
 * and endtime, binds a ServiceListAdapter that reads items directly, and sets the click listener.
 * onResume calls loadReservations, which shows the blocking dialog and sends getYyfw.
 * ServiceListCallback then dismisses the dialog, refills items and notifies the adapter.
 */
package com.belvetro.service;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class Activity_ServiseList extends BaseActivity {
	ListView listView;
	ServiceListAdapter listAdapter;
	/**
	 * Shared with ServiceListAdapter and ServiceListCallback: the callback fills it and the
	 * adapter reads it by position.
	 */
	ArrayList<HashMap<String, String>> items = new ArrayList<HashMap<String, String>>();
	String startTime;
	String endTime;

	private void loadReservations() {
		showCommonDialog();
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("yysjq  ", startTime));
		params.add(new BasicNameValuePair("yysjz  ", endTime));
		params.add(new BasicNameValuePair("nsrsbh", AppConfig.staffCode));
		HttpRequestTask task = new HttpRequestTask("LoginService", "getYyfw",
				"http://203.0.113.10:8080/ydsw_webservice/services/", params, new ServiceListCallback(Activity_ServiseList.this));
		ThreadPoolManager.execute(task);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.servicelist);
		addBackListener();
		setTitle("预约服务");
		Intent intent = getIntent();
		this.startTime = intent.getStringExtra("starttime");
		this.endTime = intent.getStringExtra("endtime");
		listView = (ListView) findViewById(R.id.listview);
		listAdapter = new ServiceListAdapter(this, this);
		listView.setAdapter(listAdapter);
		listView.setOnItemClickListener(new ServiceListItemClickListener2(Activity_ServiseList.this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		loadReservations();
	}
}
