/*
 * Shows a paged list of appointment-service reminders for the current staff member, with the same
 * swipe-driven title animation as the company message list. onCreate wraps ServiceListAdapter in
 * fade and swing-in adapters, adds an invisible header and a hidden footer, stores the "condition"
 * extra, then loads page 1. loadPage and deleteItem each queue a web service request on the shared
 * thread pool. dispatchTouchEvent and the AnimationListener methods share topHidden and animating
 * so that only one title animation runs at a time.
 */
package com.belvetro.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.nhaarman.listviewanimations.swinginadapters.prepared.AlphaInAnimationAdapter;
import com.nhaarman.listviewanimations.swinginadapters.prepared.SwingRightInAnimationAdapter;
import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class PushforServiceList extends BaseActivity implements
		AnimationListener {
	int pageIndex = 0;
	/**
	 * Each row is a map of field names to values. While it is empty, swipes are ignored and
	 * loadPage shows the common dialog instead of the footer.
	 */
	ArrayList<HashMap<String, String>> items;
	boolean loading = false;
	int pageNum = 1;
	private String condition;
	private boolean topHidden = false;
	private boolean animating = false;
	private float lastX = 0f;
	private float lastY = 0f;
	LinearLayout footerLayout;
	LinearLayout titleLayout;
	SwingRightInAnimationAdapter adapter;
	ListView listView;

	public PushforServiceList() {
		super();
		this.pageIndex = 0;
		this.items = new ArrayList<HashMap<String, String>>();
		this.loading = false;
		this.pageNum = 1;
	}

	void loadPage(int pageNum) {
		// Set before each request; this class never clears it.
		loading = true;
		if (items.size() == 0) {
			showCommonDialog();
			footerLayout.setVisibility(View.INVISIBLE);
		} else {
			footerLayout.setVisibility(View.VISIBLE);
		}
		List<BasicNameValuePair> p_val_pairs = new ArrayList<BasicNameValuePair>();
		p_val_pairs.add(new BasicNameValuePair("wyrydm", AppConfig.staffCode));
		// The date-range and taxpayer fields are always sent as empty strings; only the staff code
		// and the paging values change between calls.
		p_val_pairs.add(new BasicNameValuePair("yysjq", ""));
		p_val_pairs.add(new BasicNameValuePair("yysjz", ""));
		p_val_pairs.add(new BasicNameValuePair("nsrsbh", ""));
		p_val_pairs.add(new BasicNameValuePair("page", String.valueOf(pageNum)));
		p_val_pairs
				.add(new BasicNameValuePair("pagesize", "10"));
		com.selvotix.utils.ThreadPoolManager.execute(new HttpRequestTask(
				"WsswInService", "Yyfwtx",
				"http://203.0.113.10:8080/ydsw_webservice/services/", p_val_pairs,
				new ServiceQueryCallback(PushforServiceList.this)));
	}

	/**
	 * Sends only the row id as in1 and does not touch items or the adapter.
	 */
	void deleteItem(String id) {
		List<BasicNameValuePair> p_val_pairs = new ArrayList<BasicNameValuePair>();
		p_val_pairs.add(new BasicNameValuePair("in1", id));
		com.selvotix.utils.ThreadPoolManager.execute(new HttpRequestTask(
				"WsswInService", "deleteYyfwtx",
				"http://203.0.113.10:8080/ydsw_webservice/services/", p_val_pairs,
				new NoopServiceCallback(PushforServiceList.this)));
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// The views receive every event first, and every path returns false, so this only watches
		// gestures.
		super.dispatchTouchEvent(event);
		if (items.size() == 0||animating) {
			return false;
		}

		Animation animation;
		float dy = 0f;
		float dx = 0f;
		boolean toDown = false;
		float x = event.getX();
		float y = event.getY();

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = y;
			lastX = x;
			break;
		case MotionEvent.ACTION_MOVE:
			dy = Math.abs(y - lastY);
			dx = Math.abs(x - lastX);
			toDown = y > lastY;
			lastY = y;
			lastX = x;

			// A mostly vertical swipe hides the title when scrolling up and shows it when scrolling down
			if (dx < 8f && dy > 8f && !topHidden && !toDown) {
				animation = AnimationUtils.loadAnimation(this,
						R.anim.push_top_in);
				animation.setAnimationListener(this);
				titleLayout.startAnimation(animation);

			} else if (dx < 8f && dy > 8f && topHidden && toDown) {
				animation = AnimationUtils.loadAnimation(this,
						R.anim.push_top_out);
				animation.setAnimationListener(this);
				titleLayout.startAnimation(animation);
			} else {
				// Short, diagonal or same-direction moves end here without changing any state.
				return false;
			}
			// Updated when the animation starts, not when it ends; animating then makes later
			// moves return early.
			topHidden = !topHidden;
			animating = true;
			break;
		case MotionEvent.ACTION_UP:
			break;
		}
		return false;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Only the hiding direction ends with the title invisible.
		if (topHidden) {
			titleLayout.setVisibility(View.INVISIBLE);
		}
		animating = false;
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {
		// Made visible at the start of either direction so the title is drawn while it moves.
		titleLayout.setVisibility(View.VISIBLE);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.warm);
		addBackListener();
		this.setTitle("预约服务消息");
		listView = (ListView) this.findViewById(R.id.listview);
		titleLayout = (LinearLayout) this.findViewById(R.id.title);
		ServiceListAdapter pushforServiceListAdapter = new ServiceListAdapter(
				this);

		AlphaInAnimationAdapter wrappedAdapter = new AlphaInAnimationAdapter(
				pushforServiceListAdapter);
		adapter = new SwingRightInAnimationAdapter(wrappedAdapter);

		LayoutInflater layoutInflater = LayoutInflater.from(this);
		LinearLayout toplayout = (LinearLayout) layoutInflater.inflate(
				R.layout.toplayout, null);
		AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
				AbsListView.LayoutParams.FILL_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
		toplayout.setLayoutParams(layoutParams);
		// INVISIBLE keeps the header's wrap-content height in the list while drawing nothing.
		toplayout.setVisibility(View.INVISIBLE);
		listView.addHeaderView(toplayout);

		footerLayout = (LinearLayout) layoutInflater.inflate(R.layout.footer,
				null);
		AbsListView.LayoutParams footerLayoutParams = new AbsListView.LayoutParams(
				AbsListView.LayoutParams.FILL_PARENT, 100);
		footerLayout.setLayoutParams(footerLayoutParams);
		footerLayout.setVisibility(View.INVISIBLE);
		listView.addFooterView(footerLayout);
		// Null if the intent has no such extra.
		this.condition = this.getIntent().getStringExtra("condition");

		listView.setOnItemClickListener(new ServiceItemClickListener(this));

		listView.setOnScrollListener(new ServiceListScrollListener(this));
		// The list view is handed to the animation adapter before that adapter is attached.
		adapter.setAbsListView(this.listView);
		this.listView.setAdapter(adapter);
		loadPage(pageNum);
	}
}
