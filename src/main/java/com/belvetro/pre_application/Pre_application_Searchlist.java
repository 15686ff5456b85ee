/*
 * Flat list of progress records filtered by name and date: loadProgress posts getYsqProgress with
 * staffCode, the trimmed name and the date with its dashes stripped, and SearchListCallback
 * receives the reply. SearchListAdapter renders items, while the search button and the scroll
 * listener have their own classes.
 */
package com.belvetro.pre_application;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class Pre_application_Searchlist extends BaseActivity {

	private EditText nameInput;
	private EditText dateInput;
	Button searchButton;
	/**
	 * Raw response strings, one per row; SearchListAdapter counts and reads them directly.
	 */
	List<String> items = new ArrayList<String>();
	private ListView listView;
	SearchListAdapter adapter;
	boolean loading = false;
	int offset = 0;

	private int pageNo = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pre_application_searchlist);
		addBackListener();
		setTitle("进度查询");
		initViews();
		// Runs after initViews so the name and date inputs exist when the first request reads
		// them.
		loadProgress();
	}

	private void initViews() {
		nameInput = (EditText) findViewById(R.id.et_wsmc);

		dateInput = (EditText) findViewById(R.id.et_wssj);
		addDateDiaNoDay(dateInput, context);

		searchButton = (Button) findViewById(R.id.btn_search);
		searchButton.setOnClickListener(new SearchListClickListener(this));
		adapter = new SearchListAdapter(this);
		listView = (ListView) findViewById(R.id.listview);
		listView.setAdapter(adapter);
		listView.setOnScrollListener(new SearchListScrollListener(this));
	}

	final void loadProgress() {
		loading = true;
		// The progress dialog shows only when no rows are held yet, so follow-up loads stay quiet.
		if (items.size() == 0) {
			showCommonDialog();
		}
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("info1", AppConfig.staffCode));
		params.add(new BasicNameValuePair("info2", nameInput.getText()
				.toString().trim()));
		// date is sent without separators, e.g. 201401
		params.add(new BasicNameValuePair("info3", dateInput.getText()
				.toString().trim().replace("-", "")));
		// Every dash is removed, so an empty date field sends an empty string.
		ThreadPoolManager.execute(new HttpRequestTask("YsqService",
				"getYsqProgress", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new SearchListCallback(this)));
	}

}
