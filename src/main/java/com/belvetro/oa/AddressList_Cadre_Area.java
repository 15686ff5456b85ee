/*
 * Shows an expandable list of groups fetched from a web service. onCreate sets the layout, builds
 * the list with its adapter and group-click listener, then queues one request on the thread pool.
 * The request carries AppConfig.operatorCode as "imei", and its reply goes to
 * AddressCadreAreaCallback, which is handed this activity and so can reach groups and
 * childrenByGroup. removeDuplicateGroups is a static helper that trims repeated group names from a
 * list.
 */
package com.belvetro.oa;

import android.os.Bundle;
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

/**
 * area
 * 
 */
public class AddressList_Cadre_Area extends BaseActivity {

	private ExpandableListView listView;
	AddressCadreAreaAdapter adapter;
	List<CadreAreaGroup> groups = new ArrayList<CadreAreaGroup>();
	List<List<AddressListCadreAreaItem>> childrenByGroup = new ArrayList<List<AddressListCadreAreaItem>>();

	/**
	 * Set to true when the request is queued; nothing in this class sets it back to false.
	 */
	boolean loading = false;
	int pageIndex = 0;
	int pageSize = 1;

	private void initState() {
	}

	/**
	 * Keeps the first group for each name and drops later ones, keeping input order; for example,
	 * names A, B, A give [A, B]. It returns a new list and leaves the argument unchanged.
	 */
	public static List<CadreAreaGroup> removeDuplicateGroups(
			List<CadreAreaGroup> groups) {
		Set<String> set = new HashSet<String>();
		List<CadreAreaGroup> newList = new ArrayList<CadreAreaGroup>();
		for (int i = 0; i < groups.size(); i++) {
			if (set.add(groups.get(i).getName())) {
				newList.add(groups.get(i));
			}
		}
		return newList;
	}

	private void initView() {
		this.adapter = new AddressCadreAreaAdapter(this);
		listView = (ExpandableListView) findViewById(R.id.el_list);
		listView.setAdapter(adapter);
		listView.setOnGroupClickListener(new AddressListCadreAreaGroupClickListener(this));
	}

	private void loadData() {
		// Marks the fetch as in progress and shows the shared progress dialog before the
		// background task starts.
		loading = true;
		showCommonDialog();

		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		HttpRequestTask task = new HttpRequestTask("WsswInService",
				"queryXtGbTxlSQ_NEW", "http://203.0.113.1:8080/ydsw_webservice/services/", params,
				new AddressCadreAreaCallback(this));
		params.add(new BasicNameValuePair("imei", AppConfig.operatorCode));
		ThreadPoolManager.execute(task);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initState();

		setContentView(R.layout.addresslist_cadre_area);

		setTitle("税务机关");
		addBackListener();
		// initView must follow setContentView, because findViewById looks up R.id.el_list in that
		// layout.
		initView();
		loadData();
	}
}
