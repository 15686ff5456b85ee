/*
 * Shows a paged mail list from the "queryEmail" call, 10 rows per page, with item-click and scroll
 * listeners. YjtxListCallback receives this activity to handle each reply. When the screen opened
 * with request code 301 returns result 302, onActivityResult resets paging and reloads from page
 * 1.
 */
package com.belvetro.oa;

import android.content.Intent;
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
 * 邮件提醒列表
 * 
 * 
 */
public class Yjtx_list extends BaseActivity {
	private ListView listView;
	YjtxListAdapter adapter;
	List<String> items = new ArrayList<String>();

	/**
	 * Pages start at 1, and this is the page requested on create.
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
		// The progress dialog appears only while items is empty, which covers the first load and
		// the reload after a reset.
		if (items.size() == 0) {
			showCommonDialog();
		}

		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		// "in0" carries AppConfig.operatorCode, "in1" the page number and "in2" a fixed row count
		// of 10.
		params.add(new BasicNameValuePair("in0", AppConfig.operatorCode));
		params.add(new BasicNameValuePair("in1", String.valueOf(page)));
		params.add(new BasicNameValuePair("in2", "10"));

		HttpRequestTask task = new HttpRequestTask("WsswInService",
				"queryEmail", "http://203.0.113.1:8080/ydsw_webservice/services/", params,
				new YjtxListCallback(this));
		ThreadPoolManager.execute(task);
	}

	/**
	 * 初始化控件
	 */
	private void initView() {
		listView = (ListView) findViewById(R.id.listview);
		adapter = new YjtxListAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new YjtxListItemClickListener(this));
		listView.setOnScrollListener(new YjtxListScrollListener(this));
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// 从第一页重新加载列表
		if (requestCode == 301 && resultCode == 302) {
			// Only the pair 301/302 resets paging. For example, after page 3 was loaded, pageIndex
			// returns to 1, pageSize to 0 and items is emptied, so loadPage shows the dialog again
			// and fetches page 1.
			pageIndex = 1;
			pageSize = 0;
			items.clear();
			loadPage(pageIndex);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initState();

		setContentView(R.layout.yjtx_list);
		setTitle("邮件提醒");
		addBackListener();
		initView();
		loadPage(pageIndex);
	}
}
