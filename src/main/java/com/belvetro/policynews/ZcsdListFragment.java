/*
 * Shows a paged list inside a fragment. onCreateView sets up the list and adapter, asks for page 1
 * through loadPage and attaches the tap and scroll listeners. loadPage marks the fragment as
 * loading, shows a modal dialog and queues an HTTP request on ThreadPoolManager whose result goes
 * to PolicyListCallback. ZcsdListFragmentScrollListener calls loadPage again with the next page
 * when the end of the list is reached.
 */
package com.belvetro.policynews;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import com.selvotix.utils.ThreadPoolManager;
import com.selvotix.utils.HttpRequestTask;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

public class ZcsdListFragment extends Fragment {
	private ListView listView;
	/**
	 * dataList stays null until onCreateView runs, so the adapter and listeners that read it
	 * depend on the view having been created.
	 */
	ArrayList<Map<String, Object>> dataList;
	PolicyListAdapter adapter;
	int totalCount;
	/**
	 * page is 1-based and is sent as the page request parameter, with 10 rows asked for each time.
	 */
	int page;
	boolean loading;
	private Context context;
	private View rootView;
	public Dialog dialog;

	public ZcsdListFragment() {
		super();
		dataList = null;
		totalCount = 0;
		page = 1;
		loading = false;
	}

	public void showDialog() {
		dialog = new Dialog(getActivity(), R.style.MyDialog);
		dialog.setContentView(R.layout.mydialog);
		dialog.setCanceledOnTouchOutside(false);
		Window window = dialog.getWindow();
		Display display = getActivity().getWindowManager()
				.getDefaultDisplay();
		WindowManager.LayoutParams layoutparams = window
				.getAttributes();
		// The dialog is 65% of the screen width wide and two thirds of that tall; for a 1080-pixel
		// width that gives 702 by 468.
		layoutparams
				.height = (int) ((double) display.getWidth() * 0.65D / 1.5D);
		layoutparams.width = (int) ((double) display.getWidth() * 0.65D);
		window.setAttributes(layoutparams);
		dialog.show();
	}

	/**
	 * Any exception from dismiss is swallowed, including the NullPointerException when showDialog
	 * has not yet run.
	 */
	public void dismissDialog() {
		try {
			dialog.dismiss();
		} catch (Exception exception) {
		}
	}

	@Override
	public View onCreateView(LayoutInflater layoutinflater,
			ViewGroup viewgroup, Bundle bundle) {
		View view = layoutinflater.inflate(R.layout.zcsd_list_main, null);
		rootView = view;
		context = getActivity();
		listView = (ListView) rootView.findViewById(R.id.list);
		dataList = new ArrayList();
		adapter = new PolicyListAdapter(this);
		listView.setAdapter(adapter);
		loadPage(page);
		listView.setOnItemClickListener(new ZcsdListFragmentItemClickListener(this));
		listView.setOnScrollListener(new ZcsdListFragmentScrollListener(this));
		return view;
	}

	final void loadPage(int page) {
		loading = true;
		showDialog();
		ArrayList params = new ArrayList();
		params.add(new BasicNameValuePair("key", ""));
		params.add(new BasicNameValuePair("sjlx", "0"));
		params.add(new BasicNameValuePair("page", (new StringBuilder(
				String.valueOf(page))).toString()));
		params.add(new BasicNameValuePair("pageSize", "10"));
		params.add(new BasicNameValuePair("isNeedPage", "Y"));
		params.add(new BasicNameValuePair("yhlx", "N"));
		ThreadPoolManager.execute(new HttpRequestTask("SwgzService",
				"getSwgzZcsd", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new PolicyListCallback(this)));
	}
}
