/*
 * Lists the business categories of one guide type. The "YWZL_MC" extra is sent as "ywzl_dm" to the
 * "getSwgzBsznYwlb" web-service method, and ServiceQueryCallback, built with this activity,
 * receives the reply. onCreate shows a loading dialog and starts the request, then looks up the
 * list view and wires the back image.
 */
package com.belvetro.policynews;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;

import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.belvetro.bean.Bean;
import com.belvetro.treedata.TreeRecord;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 办税指南的业务类别列表
 */
public class Bszn_List_Fragment extends BaseActivity {
	private Context context;

	ListView listView;
	private ImageView backButton;

	private List<Bean> beans = new ArrayList<Bean>();
	private List<TreeRecord> entries = new ArrayList<TreeRecord>();

	/**
	 * Set from the "YWZL_MC" extra before loadData reads it, so the request carries that value, or
	 * null if the extra is missing.
	 */
	private String category;

	private void loadData() {
		List<BasicNameValuePair> qx_nameValuePairs = new ArrayList<BasicNameValuePair>();
		// category is sent under the key "ywzl_dm" together with the user type "yhlx" = "N".
		qx_nameValuePairs.add(new BasicNameValuePair("ywzl_dm", category));
		qx_nameValuePairs.add(new BasicNameValuePair("yhlx", "N"));
		
		HttpRequestTask task = new HttpRequestTask("SwgzService",
				"getSwgzBsznYwlb", "http://203.0.113.10:8080/ydsw_webservice/services/", qx_nameValuePairs,
				new ServiceQueryCallback(this));
		ThreadPoolManager.execute(task);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_main_fragment);
		setTitle("办税指南");
		context = this;

		this.showCommonDialog();

		Intent intent = getIntent();
		category = intent.getStringExtra("YWZL_MC");

		loadData();

		listView = (ListView) this.findViewById(R.id.id_list);

		backButton = (ImageView) findViewById(R.id.back);
		backButton.setOnClickListener(new BackClickListener(this));
	}

}
