/*
 * Runs a queue search screen. onCreate sets up a spinner and an expandable list, then loadSj asks
 * the remote "querySj" operation for the spinner options, and BureauQueryCallback handles the
 * reply. queryDtPd sends a selected value to "queryDtPdQk", whose reply goes to
 * QueuingSearchCallback. Both requests run on ThreadPoolManager. Because of the dialogShown flag,
 * only the first request made by an instance opens the common dialog.
 */
package com.belvetro;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.NamedValue;
import com.selvotix.utils.ThreadPoolManager;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.http.message.BasicNameValuePair;

public class DtpdqkcxMain extends BaseActivity {
	private LinearLayout conditionsLayout;
	private Spinner sjSpinner;
	ArrayAdapter<NamedValue> sjAdapter;
	QueuingSearchAdapter adapter;
	private ExpandableListView listView;
	private List<String> names = new ArrayList<String>();
	int selectedIndex = 0;
	boolean dialogShown = false;
	List<NamedValue> sjList = new ArrayList<NamedValue>();
	private List<NamedValue> sjSource = new ArrayList<NamedValue>();
	List<GroupItem> records = new ArrayList<GroupItem>();
	List<List<ValueHolder>> childItems = new ArrayList<List<ValueHolder>>();

	private void clearState() {
	}

	/**
	 * Keeps the first record for each name and drops later ones, preserving order. For names A, B,
	 * A the result is A, B. A null name counts as a single key.
	 */
	public static List<GroupItem> dedupeRecords(List<GroupItem> records) {
		Set<String> set = new HashSet<String>();
		List<GroupItem> newList = new ArrayList<GroupItem>();
		for (int i = 0; i < records.size(); i++) {
			if (set.add(records.get(i).getName())) {
				newList.add(records.get(i));
			}
		}
		return newList;
	}

	/**
	 * Any exception while building or queuing the request closes the activity.
	 */
	void queryDtPd(String sj) {
		try {
			if (!dialogShown) {
				dialogShown = true;
				showCommonDialog();
			}
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("in0", sj));
			ThreadPoolManager
					.execute(new HttpRequestTask("WsswInService",
							"queryDtPdQk", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
							new QueuingSearchCallback(this)));
		} catch (Exception e) {
			this.finish();
		}
	}

	private void initConditions() {
		conditionsLayout = (LinearLayout) findViewById(R.id.ll_conditions);
		sjSpinner = (Spinner) findViewById(R.id.sp_sj);
		// The adapter wraps sjList itself, so entries later added to that list appear once the
		// adapter is notified.
		sjAdapter = new ArrayAdapter<NamedValue>(context,
				R.layout.simple_gallery_item, sjList);
		sjAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sjSpinner.setAdapter(sjAdapter);
		sjSpinner.setSelection(0, true);
		sjSpinner
				.setOnItemSelectedListener(new SpinnerItemSelectedListener(this));
		adapter = new QueuingSearchAdapter(this);
		listView = (ExpandableListView) findViewById(R.id.el_list);
		listView.setAdapter(adapter);
	}

	private void loadSj() {
		try {
			if (!dialogShown) {
				dialogShown = true;
				showCommonDialog();
			}
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			// Sends the fixed value "W" as "in0". Exceptions here are swallowed, so if queuing
			// fails the screen stays open with an empty spinner.
			params.add(new BasicNameValuePair("in0", "W"));
			ThreadPoolManager.execute(new HttpRequestTask("WsswInService",
					"querySj", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
					new BureauQueryCallback(this)));
		} catch (Exception e) {
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clearState();
		setContentView(R.layout.queuing_search);
		setTitle("办税大厅");
		addBackListener();
		// initConditions must run before loadSj so the spinner, adapter and list exist when the
		// reply arrives.
		initConditions();
		loadSj();
	}

}
