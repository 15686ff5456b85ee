/*
 * Shows a paged online-learning list from the nsrxt_zxxx_search operation, 10 items per request,
 * filtered by the search text. onCreate initializes the inherited imageLoader with a default
 * configuration, builds the list with its adapter and listeners, then requests page 1.
 * ZxxxResponseCallback receives the reply.
 */
package com.belvetro.policynews;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

public class Nsrxt_Zxxx extends BaseActivity {
	
	private EditText searchEdit;
	private Button searchButton;
	ListView listView;
	ZxxxAdapter listAdapter;
	ArrayList<Map<String, Object>> records = null;
	List<String> itemKeys = new ArrayList();
	boolean loading = false;
	int loadedCount = 0;
	int currentPage = 1;

	private void initViews() {
		this.searchEdit = ((EditText) findViewById(R.id.et_spmc));
		this.searchButton = ((Button) findViewById(R.id.btn_sp_search));
		this.searchButton.setOnClickListener(new ZxxxRefreshListener(this));
		this.records = new ArrayList();
		this.listAdapter = new ZxxxAdapter(this);
		this.listView = ((ListView) findViewById(R.id.listviewsp));
		this.listView.setAdapter(this.listAdapter);
		this.listView.setOnItemClickListener(new ZxxxItemClickListener(this));
		this.listView.setOnScrollListener(new ZxxxScrollListener(this));
	}

	/**
	 * Sets loading to true before sending. Any exception while building or queuing the request is
	 * swallowed, and loading then stays true.
	 */
	final void loadPage(int page) {
		this.loading = true;
		// The dialog appears only while itemKeys is empty, so the first load shows it and later
		// loads made after keys are present do not.
		if (this.itemKeys.size() == 0) {
			showCommonDialog();
		}
		try {
			List<BasicNameValuePair> params = new ArrayList();
			params.add(new BasicNameValuePair("key", this.searchEdit.getText()
					.toString()));
			params.add(new BasicNameValuePair("page", page + ""));
			params.add(new BasicNameValuePair("pageSize", "10"));
			params.add(new BasicNameValuePair("isNeedPage", "Y"));

			ThreadPoolManager.execute(new HttpRequestTask("SwgzService",
							"nsrxt_zxxx_search", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
							new ZxxxResponseCallback(this)));
		} catch (Exception e) {
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nsrxtzxxx);
		// The imageLoader is initialized before initViews creates the adapter and before the first
		// page is requested.
		this.imageLoader.init(com.nostra13.universalimageloader.core.ImageLoaderConfiguration.createDefault(this));

		setTitle("在线学习");
		addBackListener();
		initViews();
		loadPage(this.currentPage);

	}
}
