/*
 * Shows an expandable list filled by the "queryXtGbTxlSQ" service call, which is sent with no
 * parameters. onCreate sets the addresslist_cadre_ry layout, attaches ExpandableAdapter and
 * GroupClickListener to the el_list2 view, and then queues the request on the thread pool.
 * AreaCallback gets this activity to handle the reply.
 */
package com.belvetro.oa;

import android.os.Bundle;
import android.widget.ExpandableListView;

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
public class AddressList_Cadre_Ry extends BaseActivity {

	private ExpandableListView listView;
	ExpandableAdapter adapter;
	List<GroupItem> groups = new ArrayList<GroupItem>();
	List<List<ChildItem>> childrenByGroup = new ArrayList<List<ChildItem>>();

	boolean loading = false;
	int pageIndex = 0;
	int pageSize = 1;

	private void initState() {
	}

	/**
	 * Filters by name with a HashSet. The first group for each name is kept, in its original
	 * position; for example, names X, X, Y give [X, Y].
	 */
	public static List<GroupItem> removeDuplicateGroups(List<GroupItem> groups) {
		Set<String> set = new HashSet<String>();
		List<GroupItem> newList = new ArrayList<GroupItem>();
		for (int i = 0; i < groups.size(); i++) {
			if (set.add(groups.get(i).getName())) {
				newList.add(groups.get(i));
			}
		}
		return newList;
	}

	private void initView() {
		this.adapter = new ExpandableAdapter(this);
		// el_list2 must exist in the addresslist_cadre_ry layout set in onCreate; otherwise the
		// cast result is null.
		listView = (ExpandableListView) findViewById(R.id.el_list2);
		listView.setAdapter(adapter);
		listView.setOnGroupClickListener(new GroupClickListener(this));
	}

	private void loadData() {
		loading = true;
		showCommonDialog();

		// The parameter list is left empty, so the request carries no arguments.
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		HttpRequestTask task = new HttpRequestTask("WsswInService",
				"queryXtGbTxlSQ", "http://203.0.113.1:8080/ydsw_webservice/services/", params,
				new AreaCallback(this));
		ThreadPoolManager.execute(task);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initState();

		setContentView(R.layout.addresslist_cadre_ry);

		setTitle("税务机关");
		addBackListener();
		initView();
		loadData();
	}
}
