/*
 * Lists search results for the guide. The search text arrives as the "key" extra, appears in the
 * title, and is sent to the "getSwgzBsznCxGf" web-service method, with ChaxunResultCallback
 * receiving the reply. onCreate shows a loading dialog, wires the back image and list-item clicks
 * in initViews, then starts the request in loadData.
 */
package com.belvetro.policynews;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;

import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 办税指南的搜索结果列表
 */
public class BSZN_list_chaxun extends BaseActivity {
	private Context context;
	ListView listView;
	private ImageView backButton;

	private List<String> items = new ArrayList<String>();
	private int page = 1;
	private int pageCount = 0;
	boolean hasSearched = false;
	private String key = "";

	private void initViews() {
		backButton = (ImageView) findViewById(R.id.back);
		backButton.setOnClickListener(new BsznListCloseListener(this));

		listView = (ListView) this.findViewById(R.id.listview);
		listView.setOnItemClickListener(new BsznListItemClickListener(this));
	}

	private void loadData() {
		List<BasicNameValuePair> qx_nameValuePairs = new ArrayList<BasicNameValuePair>();
		qx_nameValuePairs.add(new BasicNameValuePair("key", key));
		// Paging values are fixed literals: page "1", size "10" and "isNeedPage" "N". The page and
		// pageCount fields are not read here.
		qx_nameValuePairs.add(new BasicNameValuePair("page", "1"));
		qx_nameValuePairs.add(new BasicNameValuePair("pageSize", "10"));
		qx_nameValuePairs.add(new BasicNameValuePair("isNeedPage", "N"));
		qx_nameValuePairs.add(new BasicNameValuePair("yhlx", "N"));
		
		HttpRequestTask task = new HttpRequestTask("SwgzService",
				"getSwgzBsznCxGf", "http://203.0.113.10:8080/ydsw_webservice/services/", qx_nameValuePairs,
				new ChaxunResultCallback(this));
		ThreadPoolManager.execute(task);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bszn_list_main);
		context = this;
		Intent intent = getIntent();
		// Null when the extra is absent; string concatenation then makes the title read "搜索：null".
		key = intent.getStringExtra("key");
		setTitle("搜索：" + key);
		this.showCommonDialog();
		// initViews runs before loadData, so listView and its click listener are set up before any
		// request is sent.
		initViews();
		loadData();
	}

}
