/*
 * Shows the document-reminder list, fetched ten records a page from the getGwtxFy web service
 * operation on a pool thread. onCreate binds the list to DocumentWarnAdapter and
 * DocumentWarnScrollListener, then requests page 1; the scroll listener requests later pages and
 * DocumentWarnCallback appends each reply to items. The department button opens DocumentWarn_bmgl,
 * and the callback makes it visible when the reply's reason is Y.
 */
package com.belvetro.gwtx;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

@SuppressLint("ResourceAsColor")
public class DocumentWarn extends BaseActivity {

	DocumentWarnAdapter adapter;
	boolean isLoading = false;

	/**
	 * Raw record strings, one per row; the adapter reads fields from them and the callback appends
	 * to them.
	 */
	List<String> items = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.document_warn);
		addBackListener();
		setTitle("公文提醒");
		// 初始化列表
		initViews();
		// 加载第一页数据
		loadPage(currentPage);
	}

	Button departmentButton;
	private ListView listView;

	private void initViews() {
		layoutP1 = (LinearLayout) findViewById(R.id.ll_p1);
		layoutP2 = (LinearLayout) findViewById(R.id.ll_p2);

		listView = (ListView) findViewById(R.id.listview);
		adapter = new DocumentWarnAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnScrollListener(new DocumentWarnScrollListener(this));

		departmentButton = (Button) findViewById(R.id.btn_kfly);
		departmentButton.setText("部门管理");
		departmentButton.setTextColor(Color.WHITE);		
		departmentButton.setOnClickListener(new DocumentWarnOpenListener(this));
	}

	private boolean initialized = false;
	private LinearLayout layoutP1;

	private LinearLayout layoutP2;

	private int maxPageSize = 1024;

	/**
	 * currentPage is raised by the scroll listener before each later request and stepped back by
	 * the callback if that request fails; totalCount stays 0 until the first successful reply sets
	 * it, so no paging happens before then.
	 */
	int currentPage = 1;
	int totalCount = 0;

	/**
	 * 分页加载
	 * 
	 * @param page
	 *            页码
	 */
	final void loadPage(int page) {
		// Set before the request so the scroll listener, which checks isLoading, sends no second
		// request for the same page; the callback clears it.
		isLoading = true;

		// The blocking dialog shows only for the first load, when the list is empty; the callback
		// closes it under the same empty-list test, made before it appends records.
		if (items.size() == 0) {
			showCommonDialog();
		}

		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();

		params.add(new BasicNameValuePair("czry_dm", AppConfig.operatorCode));
		params.add(new BasicNameValuePair("page", page + ""));
		params.add(new BasicNameValuePair("pageSize", 10 + ""));
		ThreadPoolManager.execute(new HttpRequestTask("WsswInService", "getGwtxFy",
				"http://203.0.113.10:8080/ydsw_webservice/services/", params, new DocumentWarnCallback(this)));

	}
}
