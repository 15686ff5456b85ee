/*
 * Shows the department-management document list, fetched ten records a page from the gegBmGwtx web
 * service operation with the operator code. onCreate binds BmglAdapter, adds a footer row,
 * requests page 1 and then attaches BmglScrollListener, which tracks the last visible index and
 * requests later pages. BmglCallback appends each reply to items and sets totalCount; isLoading,
 * currentPage, totalCount and lastVisibleIndex are shared with those classes.
 */
package com.belvetro.gwtx;

import android.os.Bundle;
import android.view.Menu;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class DocumentWarn_bmgl extends BaseActivity {

	BmglAdapter adapter;
	boolean isLoading = false;

	List<String> items = new ArrayList<String>();

	int totalCount = 0;
	int currentPage = 1;
	private android.widget.ProgressBar progressBar = null;
	private android.widget.LinearLayout.LayoutParams wrapParams = null;
	private android.widget.LinearLayout.LayoutParams fillParams = null;
	private ListView listView;
	/**
	 * Set on every scroll event by BmglScrollListener to first visible plus visible count minus
	 * one, then compared with items.size() to detect the footer.
	 */
	int lastVisibleIndex = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		prepareData();
		setContentView(R.layout.documentwarn_bmgl);
		setTitle("部门管理");
		addBackListener();

		wrapParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		fillParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);

		// Builds a centred horizontal row holding a text view, which is wrapped in the footer
		// layout below.
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.HORIZONTAL);

		progressBar = new ProgressBar(this);
		progressBar.setPadding(0, 0, 15, 0);

		TextView textView = new TextView(this);

		textView.setGravity(android.view.Gravity.CENTER_VERTICAL);

		layout.addView(textView, fillParams);

		layout.setGravity(android.view.Gravity.CENTER);

		// 列表底部的页脚布局
		LinearLayout footerLayout = new LinearLayout(this);
		footerLayout.addView(layout, wrapParams);

		footerLayout.setGravity(android.view.Gravity.CENTER);

		initListView();

		// The footer takes list index items.size(), the index BmglScrollListener compares against.
		listView.addFooterView(footerLayout);
		this.registerForContextMenu(listView);

		// Page 1 is requested before the scroll listener is attached, so isLoading is already true
		// if a scroll event arrives early.
		loadPage(currentPage);
		listView.setOnScrollListener(new BmglScrollListener(this));
	}

	private void prepareData() {

	}

	final void loadPage(int page) {

		// Unlike DocumentWarn, the dialog shows for every page; BmglCallback closes it on every
		// reply.
		showCommonDialog();
		isLoading = true;
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		// This operation takes the operator code under the parameter name in0.
		params.add(new BasicNameValuePair("in0", AppConfig.operatorCode));
		params.add(new BasicNameValuePair("page", page + ""));
		params.add(new BasicNameValuePair("pageSize", 10 + ""));
		ThreadPoolManager.execute(new HttpRequestTask("WsswInService","gegBmGwtx","http://203.0.113.10:8080/ydsw_webservice/services/", params, new BmglCallback(this)));

	}

	private void initListView() {
		listView = (ListView) findViewById(R.id.listview);

		adapter = new BmglAdapter(this);

		listView.setAdapter(adapter);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.document_warn_bmgl, menu);
		return true;
	}
}
