/*
 * Searches collected requirements by keyword, page by page, for an organisation code derived from
 * AppConfig.swjgDm. onCreate wires the views, computes orgCode, then requests page 1. Search
 * clicks, item clicks and scroll events go to RefreshClickListener, RequestItemClickListener and
 * LoadMoreScrollListener, and replies go to RequestListCallback. These classes share this
 * activity's package-visible state, including resultItems (the list backing the adapter),
 * currentPage, totalCount and isLoading.
 */
package com.belvetro.policynews;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.NamedValue;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

public class Nsrxtxqsj extends BaseActivity {
	RequestListAdapter adapter;
	ListView listView;
	private EditText keywordInput;
	private Button searchButton;
	private Button publishButton;
	private ArrayAdapter<NamedValue> arrayAdapter;
	ArrayList<Map<String, Object>> items = null;
	ArrayList<Map<String, Object>> resultItems = null;
	List<Map<String, Object>> records = new ArrayList<Map<String, Object>>();
	int currentPage = 1;
	List<String> keywords = new ArrayList<String>();
	int totalCount = 0;
	boolean isLoading = false;
	private List<NamedValue> selectedItems = new ArrayList<NamedValue>();
	private List<NamedValue> filteredItems = new ArrayList<NamedValue>();
	private List<NsrxtKcxx2.GroupListItem> groups = new ArrayList<NsrxtKcxx2.GroupListItem>();
	private List<List<NsrxtKcxx2.ChildListItem>> children = new ArrayList<List<NsrxtKcxx2.ChildListItem>>();
	private String orgCode;

	/**
	 * The publish button is hidden. resultItems is the list handed to the adapter, so the screen
	 * shows whatever is added to that list.
	 */
	private void initViews() {
		keywordInput = (EditText) findViewById(R.id.et_kcxxmc);
		searchButton = (Button) findViewById(R.id.btn_kcxx_search);
		searchButton.setOnClickListener(new RefreshClickListener(this));
		publishButton = (Button) findViewById(R.id.btn_fb);
		publishButton.setVisibility(View.GONE);

		items = new ArrayList<Map<String, Object>>();
		resultItems = new ArrayList<Map<String, Object>>();
		listView = (ListView) findViewById(R.id.listview333);
		adapter = new RequestListAdapter(this, this, resultItems);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new RequestItemClickListener(this));
		listView.setOnScrollListener(new LoadMoreScrollListener(this));

	}

	/**
	 * Sets isLoading before queuing the query so the other classes in this package can see a page
	 * is in flight. The keyword is the input's current text and may be empty. orgCode is null when
	 * the user is not logged in or its derivation failed. Each page holds ten rows.
	 */
	final void loadPage(int page) {
		isLoading = true;
		showCommonDialog();
		List<BasicNameValuePair> prms = new ArrayList<BasicNameValuePair>();
		prms.add(new BasicNameValuePair("key", keywordInput.getText()
				.toString()));

		prms.add(new BasicNameValuePair("swjgdm", orgCode));
		prms.add(new BasicNameValuePair("page", page + ""));
		prms.add(new BasicNameValuePair("pageSize", "10"));
		prms.add(new BasicNameValuePair("isNeedPage", "Y"));
		ThreadPoolManager
				.execute(new HttpRequestTask(
						"SwgzService",
						"nsrxt_kcxx_xq_search",
						"http://203.0.113.10:8080/ydsw_webservice/services/",
						prms, new RequestListCallback(this)));
	}

	/**
	 * Keeps characters 1 to 4 of swjgDm and puts "1" before them and "000000" after them, giving
	 * an 11-character code. For example, "23456789012" yields "1" + "3456" + "000000" =
	 * "13456000000". A null or too-short swjgDm throws, the exception is caught, and orgCode stays
	 * null.
	 */
	private void initOrgCode() {
		try {
			if (AppConfig.isLoggedIn) {
				orgCode = "1" + AppConfig.swjgDm.substring(1, 5) + "000000";
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Reacts only to request code 110, and only once arrayAdapter has been set.
		if (requestCode == 110 && arrayAdapter != null) {
			if (AppConfig.isLoggedIn) {
				arrayAdapter.notifyDataSetChanged();
			}

			arrayAdapter.notifyDataSetChanged();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nsrxtxqsj);
		setTitle("需求收集");
		addBackListener();
		initViews();
		// orgCode must be set before loadPage, which sends it as "swjgdm".
		initOrgCode();
		loadPage(currentPage);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
