/*
 * Shows a paged notice list from the "getTztg_sjV2" call. onCreate wires the list with its
 * adapter, item-click and scroll listeners, then loads page 1. Each request sends
 * AppConfig.operatorCode as "czry_dm", the page number and a fixed size of 10, and
 * TztgMainCallback receives this activity to handle the reply.
 */
package com.belvetro.oa;

import android.os.Bundle;
import android.widget.ListView;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 通知公告列表
 * 
 * 
 */
public class Tztg_main extends BaseActivity {
	private ListView listView;
	TztgListAdapter adapter;
	List<String> items = new ArrayList<String>();

	/**
	 * Pages are counted from 1, and this is the value passed to the first loadPage call.
	 */
	int pageIndex = 1;
	int pageSize = 0;
	boolean loading = false;

	private void initState() {
	}

	/**
	 * 加载指定页码数据
	 * 
	 * @param page
	 */
	final void loadPage(int page) {
		loading = true;
		// The dialog appears only while items is empty, so only the first load shows it.
		if (items.size() == 0) {
			showCommonDialog();
		}

		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		// The operator code comes from the shared AppConfig, so it must be set before this screen
		// opens.
		params.add(new BasicNameValuePair("czry_dm", AppConfig.operatorCode));
		params.add(new BasicNameValuePair("page", String.valueOf(page)));
		params.add(new BasicNameValuePair("pageSize", "10"));

		HttpRequestTask task = new HttpRequestTask("WsswInService",
				"getTztg_sjV2", "http://203.0.113.1:8080/ydsw_webservice/services/", params,
				new TztgMainCallback(this));
		ThreadPoolManager.execute(task);
	}

	/**
	 * 初始化控件
	 */
	private void initView() {
		listView = (ListView) findViewById(R.id.listview);
		adapter = new TztgListAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new TztgMainItemClickListener(this));
		listView.setOnScrollListener(new TztgMainScrollListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initState();

		setContentView(R.layout.tztg_main);
		setTitle("内网通知");
		addBackListener();
		initView();
		loadPage(pageIndex);
	}
}
