/*
 * Shows a contact list loaded a page of 20 records at a time from a web service. Each request runs
 * on the shared thread pool, and its answer goes to an AddressListCallback holding this activity.
 * The ListView is wrapped in alpha-in and swing-right animation adapters, and scrolling is watched
 * by an AddressListScrollListener. The fields page, items, loading and count hold the paging
 * state.
 */
package com.belvetro;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.nhaarman.listviewanimations.swinginadapters.prepared.AlphaInAnimationAdapter;
import com.nhaarman.listviewanimations.swinginadapters.prepared.SwingRightInAnimationAdapter;
import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 通讯录Activity
 */
public class AddressList extends BaseActivity {
	ListView listView;
	AddressListAdapter listAdapter;
	SwingRightInAnimationAdapter adapter;
	TextView titleView;
	TextView countView;
	Button prevButton;
	Button nextButton;
	int page = 1;//页号
	List<String> items = new ArrayList<String>();//列表项
	boolean loading = false;//是否加载标志
	int count = 0;//记录条数
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.addresslist);
		addBackListener();
		setTitle("通讯录");
		// The first page is requested before the list and adapters are set up; the request itself
		// runs on the thread pool, not on this thread.
		loadContacts(page);

		listView = (ListView)findViewById(R.id.listview);//listview列表
		listAdapter = new AddressListAdapter(this,this);
		AlphaInAnimationAdapter wrapper = new AlphaInAnimationAdapter(listAdapter);
		adapter = new SwingRightInAnimationAdapter(wrapper);
		// The animation adapter is given the list view before it is set as that list's adapter.
		adapter.setAbsListView(listView);
		listView.setAdapter(adapter);
		listView.setOnScrollListener(new AddressListScrollListener(AddressList.this));
	}

	//加载通讯录列表信息
	final void loadContacts(int page) {
		// A load is marked in progress and the wait dialog is shown before the request is queued.
		loading = true;
		showCommonDialog();//显示等待对话框
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		// Parameters are the operator code, the requested page number and a page size of 20.
		params.add(new BasicNameValuePair("info1", AppConfig.operatorCode));
		params.add(new BasicNameValuePair("info2", String.valueOf(page)));
		params.add(new BasicNameValuePair("info3", "20"));
		ThreadPoolManager.execute(
				new HttpRequestTask("WsswInService", "txlcx", "http://203.0.113.10:8080/ydsw_webservice/services/", params, new AddressListCallback(AddressList.this)));
	}
}
