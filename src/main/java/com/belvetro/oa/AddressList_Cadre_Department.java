/*
 * Shows the departments under one unit in an expandable list. onCreate first reads the unit code
 * and name from the intent extras "qxdm" and "qxmc" and uses the name as the screen title. It then
 * builds the list and adapter and queues a "queryXtGbTxlBM_NEW" request whose only parameter is
 * that code. DepartmentCallback receives this activity to handle the reply. Unlike the area
 * screen, it sets no group-click listener.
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
 * department
 * 
 */
public class AddressList_Cadre_Department extends BaseActivity {

	private ExpandableListView listView;
	AddressCadreDepartmentAdapter adapter;
	List<CadreDepartmentGroup> groups = new ArrayList<CadreDepartmentGroup>();
	List<List<CadreDepartment>> childrenByGroup = new ArrayList<List<CadreDepartment>>();

	boolean loading = false;
	int pageIndex = 0;
	int pageSize = 1;

	/**
	 * These defaults hold only until readIntentExtras runs. Both are then overwritten from the
	 * extras, and Bundle.getString gives null when a key is absent.
	 */
	private String deptCode = "";
	private String deptName = "部门";


	/**
	 * Keeps the first group for each name in input order. A null name also counts as a name, so
	 * only the first null-named group survives.
	 */
	public static List<CadreDepartmentGroup> removeDuplicateGroups(
			List<CadreDepartmentGroup> groups) {
		Set<String> set = new HashSet<String>();
		List<CadreDepartmentGroup> newList = new ArrayList<CadreDepartmentGroup>();
		for (int i = 0; i < groups.size(); i++) {
			if (set.add(groups.get(i).getName())) {
				newList.add(groups.get(i));
			}
		}
		return newList;
	}

	private void readIntentExtras() {
		deptCode = getIntent().getExtras().getString("qxdm");
		deptName = getIntent().getExtras().getString("qxmc");
	}
	
	private void initView() {
		this.adapter = new AddressCadreDepartmentAdapter(this);
		listView = (ExpandableListView) findViewById(R.id.el_list);
		listView.setAdapter(adapter);

	}

	private void loadData() {
		loading = true;
		showCommonDialog();

		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("qxdm", deptCode));
		HttpRequestTask task = new HttpRequestTask("WsswInService",
				"queryXtGbTxlBM_NEW", "http://203.0.113.1:8080/ydsw_webservice/services/", params,
				new DepartmentCallback(this));
		ThreadPoolManager.execute(task);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The extras are read before setTitle, so the title shows the name passed in rather than
		// the default.
		readIntentExtras();
		
		setContentView(R.layout.addresslist_cadre_department);

		setTitle(deptName);
		addBackListener();
		initView();
		loadData();
	}
}
