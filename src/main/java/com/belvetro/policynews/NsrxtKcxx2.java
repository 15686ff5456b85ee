/*
 * Shows a paged, searchable list of course records, requested 10 per page from the
 * nsrxt_kcxx_search operation through a pooled HttpRequestTask. onCreate builds the views and
 * listeners, takes dl_dm from the logged-in config, then requests page 1. The reply goes to
 * KcxxQueryCallback. The search, publish, item, scroll and callback classes each receive this
 * activity. Returning from a screen started with request code 110 clears the paging state and
 * reloads from page 1.
 */
package com.belvetro.policynews;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.NamedValue;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

public class NsrxtKcxx2 extends BaseActivity {
	EditText searchEdit;
	String dlDm;
	java.util.ArrayList<java.util.Map<String, Object>> pageData = null;
	java.util.ArrayList<java.util.Map<String, Object>> pendingData = null;
	java.util.List<java.util.Map<String, Object>> items = new ArrayList();
	private Button searchButton;
	private ImageView submitView;
	ListView listView;
	KcxxListAdapter listAdapter;
	int page = 1;
	java.util.List<String> selectedKeys = new ArrayList();
	int loadedCount = 0;
	boolean loading = false;
	private java.util.List<NamedValue> groupValues = new ArrayList();
	private java.util.List<NamedValue> childValues = new ArrayList();
	private java.util.List<GroupListItem> groupItems = new ArrayList();
	private java.util.List<java.util.List<ChildListItem>> childItems = new ArrayList();

	private void initViews() {
		this.searchEdit = ((EditText) findViewById(R.id.et_kcxxmc));
		this.searchButton = ((Button) findViewById(R.id.btn_kcxx_search));
		this.searchButton.setOnClickListener(new KcxxSearchClickListener(this));
		this.submitView = ((ImageView) findViewById(R.id.submit));
		this.submitView.setOnClickListener(new KcxxPublishClickListener(this));
		this.pageData = new ArrayList();
		this.pendingData = new ArrayList();
		this.listView = ((ListView) findViewById(R.id.listview333));
		this.listAdapter = new KcxxListAdapter(this);
		this.listView.setAdapter(this.listAdapter);
		this.listView.setOnItemClickListener(new KcxxItemClickListener(this));
		this.listView.setOnScrollListener(new KcxxScrollListener(this));
	}

	/**
	 * Sets loading to true and shows the progress dialog on every call. The page argument, not the
	 * page field, goes into the request. The search text is read when the call is made, so each
	 * page uses whatever the box holds at that moment.
	 */
	final void loadPage(int page) {
		this.loading = true;

		showCommonDialog();
		java.util.List<BasicNameValuePair> params = new ArrayList();
		params.add(new BasicNameValuePair("key", this.searchEdit.getText()
				.toString()));
		params.add(new BasicNameValuePair("dl_dm", this.dlDm));
		params.add(new BasicNameValuePair("nsrsbh", AppConfig.staffCode));
		params.add(new BasicNameValuePair("page", page + ""));
		params.add(new BasicNameValuePair("pageSize", "10"));
		params.add(new BasicNameValuePair("isNeedPage", "Y"));

		com.selvotix.utils.ThreadPoolManager
				.execute(new HttpRequestTask("SwgzService", "nsrxt_kcxx_search",
						"http://203.0.113.10:8080/ydsw_webservice/services/", params, new KcxxQueryCallback(this)));
	}

	/**
	 * When no one is logged in, dlDm stays null and the request then carries a null dl_dm value.
	 */
	private void loadDlDm() {
		try {
			if (AppConfig.isLoggedIn) {
				this.dlDm = AppConfig.dlDm;
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 110 triggers a reload. Resetting page, selectedKeys and loadedCount
		// makes the list start over: after viewing page 3, the next request is for page 1.
		if (requestCode == 110) {
			this.page = 1;
			this.selectedKeys.clear();
			this.loadedCount = 0;
			loadPage(this.page);
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nsrxtkcxx2);
		setTitle("课程信息");
		addBackListener();
		// initViews and loadDlDm must run before loadPage, because loadPage reads searchEdit and
		// dlDm.
		initViews();
		loadDlDm();
		loadPage(this.page);
	}

	protected void onResume() {
		super.onResume();
	}

	class GroupListItem {
		String key;
		String text;

		GroupListItem() {
		}
	}

	class ChildListItem {
		String key;
		String text;

		ChildListItem() {
		}
	}
}
