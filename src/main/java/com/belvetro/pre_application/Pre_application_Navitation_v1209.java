/*
 * Searchable expandable menu list held as NavigationGroupItem groups with per-group child lists;
 * loadMenus posts a getYsqMenus request filtered by the trimmed search text and hands the reply to
 * NavigationDataCallback.
 */
package com.belvetro.pre_application;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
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

public class Pre_application_Navitation_v1209 extends BaseActivity {

	private ExpandableListView listView;
	private EditText searchInput;
	Button searchButton;

	NavigationExpandableAdapter adapter;

	List<NavigationGroupItem> groups = new ArrayList<NavigationGroupItem>();

	List<List<NavigationChildItem>> children = new ArrayList<List<NavigationChildItem>>();

	boolean loading = false;

	int page = 0;

	int pageNo = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepare();
		setContentView(R.layout.pre_application_navitation_v1209);
		addBackListener();
		setTitle("文书申请");
		// initViews runs before loadMenus because the request reads searchInput, which would
		// otherwise be null.
		initViews();
		// 读取文书
		loadMenus();

	}

	private void prepare() {
	}

	private void initViews() {
		searchInput = (EditText) findViewById(R.id.et_wsmc);
		adapter = new NavigationExpandableAdapter(this);
		listView = (ExpandableListView) findViewById(R.id.el_list);
		listView.setAdapter(adapter);
		searchButton = (Button) findViewById(R.id.btn_search);
		searchButton.setOnClickListener(new NavigationResetClickListener(this));
	}

	final void loadMenus() {
		loading = true;
		// The progress dialog shows on every load, unlike the paged screen, which shows it only
		// for an empty list.
		showCommonDialog();
		
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		// Only the trimmed search text is sent; no page number is sent, unlike the paged
		// navigation screen.
		params.add(new BasicNameValuePair("info1", searchInput.getText().toString().trim()));
		ThreadPoolManager.execute(new HttpRequestTask("YsqService",
				"getYsqMenus", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new NavigationDataCallback(this)));
	}

	/**
	 * Keeps the first group for each name in input order and drops later ones with an equal
	 * getName(); e.g. names A, B, A give A, B. A null name counts as one key, since HashSet
	 * accepts null.
	 */
	public static List<NavigationGroupItem> removeDuplicates(
			List<NavigationGroupItem> list) {
		Set<String> s = new HashSet<String>();
		List<NavigationGroupItem> newList = new ArrayList<NavigationGroupItem>();
		for (int i = 0; i < list.size(); i++) {
			if (s.add(list.get(i).getName())) {
				newList.add(list.get(i));
			}
		}
		return newList;
	}

}
