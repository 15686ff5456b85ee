/*
 * Shows a paged list from the "getJjdt" service call, asking for 10 rows per page, on a screen
 * without a window title bar. onCreate builds the list with its adapter, item-click and scroll
 * listeners, then loads page 1. JjdtMainDataCallback receives this activity to handle each reply.
 */
package com.belvetro.oa;

import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;

import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 经济动态列表
 * 
 * 
 */
public class Jjdt_main extends BaseActivity {
	private ListView listView;
	JjdtMainAdapter adapter;
	List<String> items = new ArrayList<String>();

	/**
	 * Pages start at 1, and this is the page the first loadPage call requests.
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
		// The progress dialog is shown only while items is empty, so page 1 shows it and later
		// pages do not.
		if (items.size() == 0) {
			showCommonDialog();
		}

		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("page", String.valueOf(page)));
		params.add(new BasicNameValuePair("pageSize", "10"));

		HttpRequestTask task = new HttpRequestTask("WsswInService", "getJjdt",
				"http://203.0.113.1:8080/ydsw_webservice/services/", params, new JjdtMainDataCallback(
						this));
		ThreadPoolManager.execute(task);
	}

	/**
	 * 初始化控件
	 */
	private void initView() {
		listView = (ListView) findViewById(R.id.listview);
		adapter = new JjdtMainAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new JjdtMainItemClickListener(this));
		listView.setOnScrollListener(new JjdtMainScrollListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initState();

		// Must precede setContentView; requesting a window feature after content is added makes
		// Android throw.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.jjdtd_main);
		setTitle("经济动态");
		addBackListener();
		initView();
		loadPage(pageIndex);
	}
}
