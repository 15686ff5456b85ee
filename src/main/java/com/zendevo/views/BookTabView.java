/*
 * Builds a three-page tab view in which each page holds a pull-to-refresh list, plus a popup list
 * opened from rows of the first list. The tab text views switch pages through TabClickListener
 * with indexes 0 to 2. Those indexes match the order in which pages are added to the pager
 * adapter. Lists are filled asynchronously: loadNoticeList and loadWeiTuoList post an
 * HttpRequestTask to ThreadPoolManager with a callback that holds this view, and setListAdapter
 * maps a state of "1", "2" or "3" to the matching list. Each request first opens a progress
 * dialog, which is kept in progressDialog.
 */
package com.zendevo.views;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class BookTabView extends RelativeLayout {

	private Context context;

	private static final String TAG = BookTabView.class.getSimpleName();

	TextView tabText1;
	TextView tabText2;
	TextView tabText3;
	TextView tipView;

	NoTouchViewPager viewPager;
	private PullToRefreshListView pullListView1;
	private PullToRefreshListView pullListView2;
	private PullToRefreshListView pullListView3;
	private ListView listView1;
	private ListView listView2;
	private ListView listView3;

	private View popupView;
	ListView popupListView;
	PopupWindow popupWindow;

	ProgressDialog progressDialog;
	Dialog dialog;

	Handler handler;
	private Handler popupHandler;

	public BookTabView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Skipped in a layout editor preview, so the preview neither inflates the pages nor starts
		// a network request, and every view field then stays null.
		if (!this.isInEditMode()) {
			inflater.inflate(R.layout.booktabview, this, true);
			viewPager = (NoTouchViewPager) findViewById(R.id.vPager);
			initTabs();

			// Pages are inflated without a parent because the pager adapter attaches them. Their
			// position in viewPages is the page index that the tab listeners use.
			View page1 = inflater.inflate(R.layout.tabitem1, null);
			View page2 = inflater.inflate(R.layout.tabitem2, null);
			View page3 = inflater.inflate(R.layout.tabitem3, null);
			handler = new BookTabHandler(this);

			ArrayList<View> viewPages = new ArrayList<View>();
			viewPages.add(page1);
			viewPages.add(page2);
			viewPages.add(page3);
			BookTabPagerAdapter adapter = new BookTabPagerAdapter(this, viewPages);

			viewPager.setAdapter(adapter);

			pullListView1 = (PullToRefreshListView) page1.findViewById(R.id.listView1);
			pullListView1.setMode(PullToRefreshBase.Mode.BOTH);

			pullListView2 = (PullToRefreshListView) page2.findViewById(R.id.listView2);
			pullListView2.setMode(PullToRefreshBase.Mode.BOTH);

			pullListView3 = (PullToRefreshListView) page3.findViewById(R.id.listView3);
			pullListView3.setMode(PullToRefreshBase.Mode.BOTH);

			// getRefreshableView returns the inner ListView, which is the one that takes adapters
			// and item click listeners.
			listView1 = pullListView1.getRefreshableView();
			listView2 = pullListView2.getRefreshableView();
			listView3 = pullListView3.getRefreshableView();
			// 去除滚动到底部时候的上下边框
			listView1.setFadingEdgeLength(0);
			listView2.setFadingEdgeLength(0);
			listView3.setFadingEdgeLength(0);

			popupView = LayoutInflater.from(this.getContext()).inflate(R.layout.notice_wtr, null);
			popupListView = (ListView) popupView.findViewById(R.id.popup_listView);
			// The popup starts non-focusable; showPopup makes it focusable just before showing it.
			popupWindow = new PopupWindow(popupView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, false);
			popupWindow.setBackgroundDrawable(new BitmapDrawable());
			popupWindow.setOutsideTouchable(true);// 是否允许

			popupHandler = new EntrustResultHandler(this);
			popupListView.setOnItemClickListener(new EntrustItemClickListener(BookTabView.this));
			// Only the first list opens the popup on item click.
			listView1.setOnItemClickListener(new BookTabItemClickListener(this));

			// Loads state "1" at start, which setListAdapter routes to the first list.
			loadNoticeList("1");
		}
	}

	/**
	 * Always returns null. The result arrives later through BookTabLoadCallback, which gets this
	 * view and the same state string.
	 */
	SimpleAdapter loadNoticeList(String state) {
		// The dialog is cancelable, and each call replaces the reference held in progressDialog.
		progressDialog = ProgressDialog.show(this.getContext(), "请稍候", "正在加载...", true, true);
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("userName", AppConfig.userName));
		params.add(new BasicNameValuePair("state ", state));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService", "queryNoticeListByState",
				"http://203.0.113.10:8080/ydsw_webservice/services/", params, new BookTabLoadCallback(this, state)));
		return null;
	}

	private SimpleAdapter loadWeiTuoList(String noticeId, String ryxxId) {
		progressDialog = ProgressDialog.show(this.getContext(), "请稍候", "正在加载...", true, true);
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		// Only the user name is sent; noticeId and ryxxId go to BookTabListCallback rather than
		// into the request.
		params.add(new BasicNameValuePair("dldm", AppConfig.userName));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService", "queryWeiTuoList",
				"http://203.0.113.10:8080/ydsw_webservice/services/", params, new BookTabListCallback(this, noticeId, ryxxId)));
		return null;
	}

	private void initTabs() {
		tabText1 = (TextView) findViewById(R.id.text1);
		tabText2 = (TextView) findViewById(R.id.text2);
		tabText3 = (TextView) findViewById(R.id.text3);

		tipView = (TextView) findViewById(R.id.tishi);

		tabText1.setOnClickListener(new TabClickListener(this, 0));
		tabText2.setOnClickListener(new TabClickListener(this, 1));
		tabText3.setOnClickListener(new TabClickListener(this, 2));
	}

	void showPopup(View view) {
		// 弹出悬浮列表
		TextView hiddenView = (TextView) view.findViewById(R.id.main_notice_id);
		String noticeid = (String) hiddenView.getText();
		hiddenView = (TextView) view.findViewById(R.id.main_ryxx_id);
		String ryxxId = (String) hiddenView.getText();
		// The request runs in the background, so the popup is shown before its list data arrives.
		loadWeiTuoList(noticeid, ryxxId);
		popupWindow.setFocusable(true);
		// Gravity.CENTER with offsets 70 and -70 places the popup 70 pixels right of the screen
		// centre and 70 pixels above it.
		popupWindow.showAtLocation(view, Gravity.CENTER, 70, -70);

	}

	public void setListAdapter(String type, SimpleAdapter adapter) {
		// type must be a decimal string, or Integer.parseInt throws NumberFormatException. Any
		// number other than 1, 2 or 3 leaves every list unchanged.
		int currentTab = Integer.parseInt(type);
		switch (currentTab) {
			case 1:
				listView1.setAdapter(adapter);
				break;
			case 2:
				listView2.setAdapter(adapter);
				break;
			case 3:
				listView3.setAdapter(adapter);
				break;
		}
	}
}
