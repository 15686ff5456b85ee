/*
 * Shows a paged reservation query result in a ListView whose adapter is wrapped in two
 * ListViewAnimations adapters. Search bounds come from intent extras, and loadReservations sends
 * them with a page number and a fixed page size of ten. A footer view is shown while a later page
 * loads. Short vertical drags slide the title bar in or out, and the Animation.AnimationListener
 * callbacks keep the animating flag in step so only one animation runs at a time. A result with
 * request code 100 restarts the query from page one.
 */
package com.belvetro.service;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class Activity_Service_List extends BaseActivity implements Animation.AnimationListener {
	/**
	 * Reset to 0 together with page whenever the list is reloaded from the start.
	 */
	int itemOffset = 0;
	/**
	 * Set true when a request starts; nothing in this class sets it back.
	 */
	boolean loading = false;
	/**
	 * Next page to request, starting at 1.
	 */
	int page = 1;
	LinearLayout footerLayout;
	ListView listView;
	com.nhaarman.listviewanimations.swinginadapters.prepared.SwingRightInAnimationAdapter listAdapter;
	List<String> items = new ArrayList<String>();
	@SuppressWarnings("unused")
	private String condition;
	LinearLayout titleLayout;
	/**
	 * Flipped each time a title animation starts; with animating it decides which swipe direction
	 * is acted on.
	 */
	private boolean titleVisible = false;
	private boolean animating = false;
	/**
	 * Position of the previous touch event, updated on every move, so each move is measured
	 * against the last event rather than the original press.
	 */
	private float downX = 0;
	private float downY = 0;

	/**
	 * The parameter shadows the page field, so the value sent is whatever the caller passes. An
	 * empty list means a first load, so the blocking dialog is shown and the footer hidden;
	 * otherwise the footer stays visible below the rows already shown.
	 */
	final void loadReservations(int page) {
		loading = true;
		if (items.size() == 0) {
			showCommonDialog();
			footerLayout.setVisibility(View.INVISIBLE);
		} else {
			footerLayout.setVisibility(View.VISIBLE);
		}
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		Intent intent = getIntent();
		// getExtras() is used directly, so this activity must be started with extras holding the
		// three search strings, which are sent unchanged.
		String startTimeString = intent.getExtras().getString("starttimeStr");
		String endTimeString = intent.getExtras().getString("endtimeStr");
		String nsrsbhString = intent.getExtras().getString("nsrsbhStr");
		Log.i("starttimeStr", startTimeString);
		params.add(new BasicNameValuePair("wyrydm", AppConfig.staffCode));
		params.add(new BasicNameValuePair("yysjq", startTimeString));
		params.add(new BasicNameValuePair("yysjz", endTimeString));
		params.add(new BasicNameValuePair("nsrsbh", nsrsbhString));
		params.add(new BasicNameValuePair("page", page + ""));
		params.add(new BasicNameValuePair("pagesize", "10"));
		HttpRequestTask task = new HttpRequestTask("WsswInService",
				"Yyfwquery_V2", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new ServiceListQueryCallback(Activity_Service_List.this));
		ThreadPoolManager.execute(task);
	}

	// Shows or hides the title bar on short vertical swipes.
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The event always reaches the normal views first, and this method then returns false
		// whether or not a title animation started.
		super.dispatchTouchEvent(ev);
		// Swipes are ignored while the list is empty or an animation is still running.
		if (items.size() != 0 && animating == false) {
			float currentX;
			float currentY;
			int action = ev.getAction();
			currentX = ev.getX();
			currentY = ev.getY();
			boolean moveDown = false;
			float dY;
			float dX;
			switch (action) {
			case MotionEvent.ACTION_DOWN:
				downX = currentX;
				downY = currentY;
				break;

			// Example: a move from y=100 to y=90 with x almost unchanged gives dY=10 and dX<8 with
			// moveDown false, so a hidden title slides in; the same 10-pixel move downward slides
			// a visible title out. Moves of 8 pixels or less vertically change nothing.
			case MotionEvent.ACTION_MOVE:
				if (currentY > downY) {
					moveDown = true;
				}
				dY = downY;
				dX = downX;
				downY = currentY;
				downX = currentX;
				currentY -= dY;
				currentX -= dX;
				currentY = Math.abs(currentY);
				currentX = Math.abs(currentX);
				if (currentX < 8 && currentY > 8 && titleVisible == false
						&& moveDown == false) {
					Animation myAnimation = AnimationUtils.loadAnimation(
							Activity_Service_List.this, R.anim.push_top_in);
					myAnimation.setAnimationListener(Activity_Service_List.this);
					titleLayout.startAnimation(myAnimation);
					titleVisible = !titleVisible;
					animating = true;
				} else if (currentX < 8 && currentY > 8 && titleVisible == true
						&& moveDown == true) {
					Animation myAnimation = AnimationUtils.loadAnimation(
							Activity_Service_List.this, R.anim.push_top_out);
					myAnimation.setAnimationListener(Activity_Service_List.this);
					titleLayout.startAnimation(myAnimation);
					titleVisible = !titleVisible;
					animating = true;
				}

			}
			return false;
		} else {
			return false;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 100) {
			page = 1;
			itemOffset = 0;
			loadReservations(page);
		}
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		if (titleVisible == true) {
			titleLayout.setVisibility(View.INVISIBLE);
		}
		animating = false;
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
		titleLayout.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.warm);
		addBackListener();
		setTitle("预约查询结果");
		listView = (ListView) findViewById(R.id.listview);
		titleLayout = (LinearLayout) findViewById(R.id.title);
		ServiceListAdapter2 listAdapter2 = new ServiceListAdapter2(
				Activity_Service_List.this);
		// The plain adapter is wrapped in an alpha fade, then in a swing-in from the right;
		// listAdapter holds the outermost wrapper.
		com.nhaarman.listviewanimations.swinginadapters.prepared.AlphaInAnimationAdapter animationAdapter = new com.nhaarman.listviewanimations.swinginadapters.prepared.AlphaInAnimationAdapter(listAdapter2);
		listAdapter = new com.nhaarman.listviewanimations.swinginadapters.prepared.SwingRightInAnimationAdapter(animationAdapter);

		LayoutInflater inflater = LayoutInflater.from(this);

		LinearLayout header = (LinearLayout) inflater.inflate(
				R.layout.toplayout, null);
		AbsListView.LayoutParams params = new AbsListView.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		header.setLayoutParams(params);
		// The header takes list space while staying invisible.
		header.setVisibility(View.INVISIBLE);
		listView.addHeaderView(header);
		LinearLayout footer = (LinearLayout) inflater.inflate(
				R.layout.footer, null);
		// The footer has a fixed height of 100 pixels and starts hidden until a later page loads.
		AbsListView.LayoutParams params2 = new AbsListView.LayoutParams(
				LayoutParams.FILL_PARENT, 100);
		footer.setLayoutParams(params2);
		footerLayout = footer;
		footerLayout.setVisibility(View.INVISIBLE);
		listView.addFooterView(footerLayout);
		Intent intent = getIntent();
		condition = intent.getStringExtra("condition");
		listView.setOnItemClickListener(new ServiceListItemClickListener(
				Activity_Service_List.this));
		listView.setOnScrollListener(new ServiceListScrollListener(
				Activity_Service_List.this));
		// The animation adapter is given the list view before it becomes the list's adapter.
		listAdapter.setAbsListView(listView);
		listView.setAdapter(listAdapter);
		// The first page loads during onCreate, with the blocking dialog because items is still
		// empty.
		loadReservations(page);

		Button refreshButton = (Button) titleLayout.findViewById(R.id.btn_kfly);
		refreshButton.setVisibility(View.VISIBLE);
		refreshButton.setText("刷 新");
		refreshButton.setOnClickListener(new ServiceListRefreshListener(
				Activity_Service_List.this));
	}
}
