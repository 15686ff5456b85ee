/*
 * Shows paged search results for a keyword and type. onCreate reads the "sjlx" and "key" extras,
 * puts the keyword in the title and calls initViews. initViews attaches the back, item-click and
 * scroll listeners and a ZcsdListAdapter2, resets items and page, and requests page 1. requestPage
 * marks loading, shows the common dialog, and sends the keyword, the type, the page and a fixed
 * page size of ten to getSwgzZcsd on a pooled thread. ZcsdListCallback receives the reply.
 */
package com.belvetro.policynews;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

public class zcsd_list_chaxun extends BaseActivity {
	private ListView listView;
	private Context context;
	// 下面是标题部分
	private ImageView backButton;
	private TextView titleText;
	ZcsdListAdapter2 adapter;
	
	/**
	 * Package-private, like page, pageCount and loading, so classes in this package that are given
	 * this activity can read and change them.
	 */
	ArrayList<Map<String, Object>> items = null;

	int page = 1;
	int pageCount = 0;
	boolean loading = false;

	private String keyword = "";
	private Button button = null;
	private int sjlxType = -1;

	private void initViews() {
		backButton = (ImageView) findViewById(R.id.back);
		backButton.setOnClickListener(new ZcsdListCloseListener(this));
		
		listView = (ListView) findViewById(R.id.listview);
		items = new ArrayList<Map<String, Object>>();
		adapter = new ZcsdListAdapter2(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ZcsdItemClickListener2(this));
		listView.setOnScrollListener(new ZcsdScrollListener2(this));
		items.clear();
		page = 1;
		// Pages start at 1, and initViews always restarts from the first page with an empty list.
		requestPage(page);
	}

	final void requestPage(final int p) {
		// Marks a request as in flight from the moment it is issued.
		loading = true;
		showCommonDialog();
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("key", keyword));
		params.add(new BasicNameValuePair("sjlx", sjlxType + ""));
		params.add(new BasicNameValuePair("page", p + ""));
		params.add(new BasicNameValuePair("pageSize", "10"));
		params.add(new BasicNameValuePair("isNeedPage", "Y"));
		params.add(new BasicNameValuePair("yhlx", "N"));

		ThreadPoolManager.execute(new HttpRequestTask("SwgzService",
				"getSwgzZcsd", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new ZcsdListCallback(this)));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.zcsd_chaxun_list_main);
		titleText = (TextView) findViewById(R.id.top_title_text);
		context = this;
		// The "sjlx" extra must hold an integer string; an absent or non-numeric value makes
		// parseInt throw NumberFormatException.
		sjlxType = Integer.parseInt(getIntent().getStringExtra("sjlx"));
		keyword = getIntent().getStringExtra("key");
		titleText.setText("搜索：" + keyword);

		// initViews comes last because its first request sends keyword and sjlxType, which must
		// already be read.
		initViews();
	}
}
