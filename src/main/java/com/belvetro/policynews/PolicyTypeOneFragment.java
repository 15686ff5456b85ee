/*
 * Shows a paged list of type-one policy entries fetched from the SwgzService getSwgzZcsd
 * operation, ten per page. onCreateView resets items, page and totalCount, binds a
 * PolicyTypeOneAdapter over items and requests page 1; PolicyTypeOneScrollListener later calls
 * loadPage with the next page. items, page, totalCount and loading are shared with
 * PolicyTypeOneCallback, which appends rows, clears loading and dismisses the dialog that loadPage
 * shows.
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

import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

/**
 * 政策速递列表（Fragment 版，类型一）
 */
public class PolicyTypeOneFragment extends Fragment {

	private View rootView;
	private ListView listView;
	public Dialog loadingDialog;

	PolicyTypeOneAdapter adapter;
	/**
	 * Rows shared by the adapter, callback and click listener; null until onCreateView runs.
	 */
	ArrayList<Map<String, Object>> items = null;// 数据集合
	/**
	 * Row total from the server's totlecount; while it is 0 the scroll listener requests no
	 * further pages, since items.size() < 0 never holds.
	 */
	int totalCount = 0;
	/**
	 * Page number of the latest request, starting at 1; the scroll listener increments it before
	 * loading and the callback decrements it on a failed request when rows exist.
	 */
	int page = 1;
	private Context context;
	/**
	 * True from loadPage until the callback runs, so scroll events cannot start a second request
	 * meanwhile.
	 */
	boolean loading = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.zcsd_list_main1, null);
		context = getActivity();
		listView = (ListView) rootView.findViewById(R.id.list);

		// Reset on each view creation, so a recreated view starts from page 1 with an empty list.
		items = new ArrayList<Map<String, Object>>();
		page = 1;
		totalCount = 0;

		adapter = new PolicyTypeOneAdapter(this);
		listView.setAdapter(adapter);

		// 加载第一页数据
		loadPage(page);

		listView.setOnItemClickListener(new PolicyTypeOneItemClickListener(this));

		listView.setOnScrollListener(new PolicyTypeOneScrollListener(this));

		return rootView;

	}

	/**
	 * loading is set before the request so scroll events during the fetch start no other; the
	 * request runs via ThreadPoolManager and its reply goes to a new PolicyTypeOneCallback.
	 */
	final void loadPage(int page) {
		loading = true;

		showLoadingDialog();

		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();

		params.add(new BasicNameValuePair("key", ""));
		// sjlx "1" is what sets this list apart; PolicyTypeTwoFragment sends "2" with the same
		// other parameters.
		params.add(new BasicNameValuePair("sjlx", "1"));
		params.add(new BasicNameValuePair("page", new StringBuilder(String
				.valueOf(page)).toString()));
		params.add(new BasicNameValuePair("pageSize", "10"));
		params.add(new BasicNameValuePair("isNeedPage", "Y"));
		params.add(new BasicNameValuePair("yhlx", "N"));
		ThreadPoolManager
				.execute(new HttpRequestTask(
						"SwgzService",
						"getSwgzZcsd",
						"http://203.0.113.10:8080/ydsw_webservice/services/",
						params, new PolicyTypeOneCallback(this)));


	}

	public void showLoadingDialog() {
		loadingDialog = new Dialog(getActivity(), R.style.MyDialog);
		loadingDialog.setContentView(R.layout.mydialog);
		loadingDialog.setCanceledOnTouchOutside(false);
		Window dialogWindow = loadingDialog.getWindow();
		WindowManager m = getActivity().getWindowManager();
		Display d = m.getDefaultDisplay();
		WindowManager.LayoutParams p = dialogWindow.getAttributes();
		// The dialog is 65% of the display width and two thirds as tall as it is wide: on a
		// 720-pixel-wide display, width 468 and height 312.
		p.height = (int) (d.getWidth() * 0.65 / 1.5);
		p.width = (int) (d.getWidth() * 0.65);
		dialogWindow.setAttributes(p);
		loadingDialog.show();
	}

	/**
	 * Exceptions from dismiss, including one from a null loadingDialog, are swallowed.
	 */
	public void dismissLoadingDialog() {
		try {
			loadingDialog.dismiss();
		} catch (Exception e) {
		}
	}
}
