/*
 * Shows a paged list fed by the "querySjTxl" service call. onCreate wires a ListView to
 * AddressListForTaxAdapter and ListScrollListener, then requests page pageIndex, which starts at
 * 1. loadPage sends AppConfig.swjgDm, the page number and a fixed count of 15 per page.
 * ListCallback gets this activity to handle each reply.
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

public class AddressListfortax extends BaseActivity {

	ListView listView;
	AddressListForTaxAdapter adapter;
	/**
	 * Pages are counted from 1, and this value is the first page requested.
	 */
	int pageIndex = 1;
	List<String> items = new ArrayList<String>();

	boolean loading = false;

	int pageSize = 0;

	/**
	 * Shows the progress dialog on every call, since nothing checks whether items already holds
	 * rows.
	 */
	final void loadPage(int page) {
		loading = true;
		showCommonDialog();
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("info1", AppConfig.swjgDm));
		params.add(new BasicNameValuePair("info2", String.valueOf(page)));
		params.add(new BasicNameValuePair("info3", "15"));
		HttpRequestTask task = new HttpRequestTask("WsswInService",
				"querySjTxl", "http://203.0.113.1:8080/ydsw_webservice/services/", params,
				new ListCallback(this));
		ThreadPoolManager.execute(task);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.addresslist);
		addBackListener();
		setTitle("税局通讯录");
		listView = (ListView) findViewById(R.id.listview);
		listView.setOnScrollListener(new ListScrollListener(this));

		adapter = new AddressListForTaxAdapter(this);
		listView.setAdapter(adapter);
		loadPage(pageIndex);
	}

}
