/*
 * Progress query screen on an expandable list: loadProgress posts a getYsqProgress request with
 * AppConfig.staffCode and the trimmed name text, and SearchProgressCallback receives the reply.
 * The name input and the search button get their own listeners, and results and children hold the
 * grouped data.
 */
package com.belvetro.pre_application;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.http.message.BasicNameValuePair;

public class Pre_application_Search extends BaseActivity {
 
	List<String> items = new ArrayList<String>();
	EditText nameInput;
	private ExpandableListView listView;
	boolean loading = false;
	Button searchButton;
	SearchExpandableAdapter adapter;
	private int offset = 0;
	private int pageNo = 1;

	List<SearchGroupItem> results = new ArrayList<SearchGroupItem>();
	List<List<SearchChildItem>> children = new ArrayList<List<SearchChildItem>>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepare();
		setContentView(R.layout.pre_application_search);
		addBackListener();
		setTitle("进度查询");
		// initViews must run first, since loadProgress reads nameInput.
		initViews();
		loadProgress();
	}

	private void prepare() {
	}

	private void initViews() {
		nameInput = (EditText) findViewById(R.id.et_wsmc);
		nameInput.setOnClickListener(new NameInputClickListener(this));
		searchButton = (Button) findViewById(R.id.btn_search);
		searchButton.setOnClickListener(new SearchResetClickListener(this));
		listView = (ExpandableListView) findViewById(R.id.el_list);
		adapter = new SearchExpandableAdapter(this);	
		listView.setAdapter(adapter);
	}

	/**
	 * loading is set before the request is queued, so other code can see one is in flight.
	 */
	final void loadProgress() {
		loading = true;
		// The dialog is shown only while items is empty.
		if (items.size() == 0) {
			showCommonDialog();
		}
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("info1", AppConfig.staffCode));
		// The text is trimmed, so input of only spaces sends an empty string.
		params.add(new BasicNameValuePair("info2", nameInput.getText()
				.toString().trim()));
		ThreadPoolManager.execute(new HttpRequestTask("YsqService",
				"getYsqProgress", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new SearchProgressCallback(this)));
	}

	/**
	 * Same first-wins filter by getName() as the navigation screen's: names X, Y, X give X, Y, and
	 * the order of first appearance is kept.
	 */
	public static List<SearchGroupItem> removeDuplicates(
			List<SearchGroupItem> list) {
		Set<String> s = new HashSet<String>();
		List<SearchGroupItem> newList = new ArrayList<SearchGroupItem>();
		for (int i = 0; i < list.size(); i++) {
			if (s.add(list.get(i).getName())) {
				newList.add(list.get(i));
			}
		}
		return newList;
	}
}
