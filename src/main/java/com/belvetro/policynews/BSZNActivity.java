/*
 * Opens the tax-handling guide screen. onCreate sets up the layout, back handling and title,
 * creates the two empty item lists, and looks up the two spinners and the list view. It then sends
 * one background web-service request, and BsznSpinnerCallback receives the reply. The lists and
 * views are package-visible fields, reachable from that callback because it is built with this
 * activity.
 */
package com.belvetro.policynews;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

/**
 * 办税指南
 */
public class BSZNActivity  extends BaseActivity {
	Spinner spinnerSj = null;
	Spinner spinnerXj = null;
	ArrayAdapter<String> adapter;
	/**
	 * Both lists are created empty in onCreate before the request goes out.
	 */
	ArrayList<Map<String, Object>> primaryItems = null;
	ArrayList<Map<String, Object>> secondaryItems = null;

	ListView listView = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.swgz_search);
		addBackListener();
		setTitle("办税指南");
		primaryItems = new ArrayList<Map<String, Object>>();
		secondaryItems = new ArrayList<Map<String, Object>>();
		spinnerSj = (Spinner) findViewById(R.id.sp_sj2);
		spinnerXj = (Spinner) findViewById(R.id.sp_xj2);

		listView = (ListView) findViewById(R.id.listview2);
		// The only parameter is the user type "yhlx", fixed to "N", the same value the other
		// requests in this package send.
		List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("yhlx", "N"));
		
		HttpRequestTask task = new HttpRequestTask("SwgzService",
				"getSwgzBsznGfzl", "http://203.0.113.10:8080/ydsw_webservice/services/", nameValuePairs,
				new BsznSpinnerCallback(this));
		// onCreate reads no result itself; whatever comes back is handled by the callback.
		ThreadPoolManager.execute(task);
	}
}
