/*
 * Requests the operator's "ZZMM" data from szrs_grczzh_grqk and shows it through
 * GrjtcyxxListAdapter. onCreate sets the layout, back listener and title. It then binds the
 * adapter in initViews before loadData queues the request. The result reaches this activity only
 * through GrjlzjxxCallback2.
 */
package com.belvetro.leave;

import android.annotation.SuppressLint;
import android.os.Bundle;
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
public class GrjtcyxxActivtiy extends BaseActivity {
	private LinearLayout panel1;
	private LinearLayout panel2;
	private ListView listView;
	GrjtcyxxListAdapter adapter;
	/**
	 * Package-private, so the callback in this package can read and reset it; loadData only sets
	 * it true.
	 */
	boolean loading = false;
	List<String> items = new ArrayList<String>();

	private boolean pending = false;
	private int pageSize = 1024;
	private int pageNumber = 1;
	int offset = 0;

	private void initViews() {
		panel1 = (LinearLayout) findViewById(R.id.ll_p1);
		panel2 = (LinearLayout) findViewById(R.id.ll_p2);
		listView = (ListView) findViewById(R.id.listview);
		adapter = new GrjtcyxxListAdapter(GrjtcyxxActivtiy.this);
		listView.setAdapter(adapter);
	}

	/**
	 * 加载数据
	 */
	private void loadData() {
		loading = true;
		// The blocking dialog appears only while no items are held, which is the first load.
		if (items.size() == 0)
			showCommonDialog();
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		// AppConfig.operatorCode is read at call time, so it must be set before this screen opens.
		params.add(new BasicNameValuePair("czry_dm", AppConfig.operatorCode));
		params.add(new BasicNameValuePair("bz", "ZZMM"));
		// Returns at once; the fetch runs on a pool thread, and GrjlzjxxCallback2 gets this
		// activity for the response.
		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
				"szrs_grczzh_grqk", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new GrjlzjxxCallback2(GrjtcyxxActivtiy.this)));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.grxx_zzmm);
		addBackListener();
		setTitle("政治面貌");
		initViews();
		loadData();
	}

}
