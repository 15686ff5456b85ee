/*
 * Lists notices page by page from getTzgg1, using an optional time range passed in the intent.
 * NoticeLoadCallback gets the reply, and the scroll and item-click listeners receive this activity
 * and share fields such as noticeList, page and loading. A short vertical swipe slides the title
 * bar in or out, and the animation callbacks finish the visibility change and clear the guard
 * flag.
 */
package com.belvetro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.nhaarman.listviewanimations.swinginadapters.prepared.AlphaInAnimationAdapter;
import com.nhaarman.listviewanimations.swinginadapters.prepared.SwingRightInAnimationAdapter;
import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class Activity_Notice extends BaseActivity implements Animation.AnimationListener {
	List<String> noticeList = new ArrayList<>();
	SwingRightInAnimationAdapter noticeAdapter;
	int pageStart = 0;
	boolean loading = false;
	int page = 1;
	String startTime = "";
	String endTime = "";
	LinearLayout footerView;

	ListView listView;

	/**
	 * Sets loading before queuing the request and leaves clearing it to the callback. With an
	 * empty list the full dialog is shown and the footer hidden; once rows exist the footer shows
	 * instead. info1 and info2 carry the time range, info3 AppConfig.noticeQueryCode, info4 the
	 * page index, and info5 a fixed 10.
	 */
	final void loadNotices(int pageIndex) {
		loading = true;
		if (noticeList.size() == 0) {
			showCommonDialog();
			footerView.setVisibility(View.INVISIBLE);// 决定是否显示footerView
		} else {
			footerView.setVisibility(View.VISIBLE);
		}
		List<BasicNameValuePair> params = new ArrayList<>();
		params.add(new BasicNameValuePair("info1", startTime));
		params.add(new BasicNameValuePair("info2", endTime));
		params.add(new BasicNameValuePair("info3", AppConfig.noticeQueryCode));
		params.add(new BasicNameValuePair("info4", pageIndex + ""));
		params.add(new BasicNameValuePair("info5", "10"));
		ThreadPoolManager.execute(new HttpRequestTask("WsswInService",
				"getTzgg1", "http://203.0.113.1:8080/ydsw_webservice/services/", params, new NoticeLoadCallback(
						this)));
	}

	private boolean anim = false;

	LinearLayout titleBar;

	private float x;

	private float y;

	// 竖直滑动时以动画切换标题栏
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// The event always goes to the window first and false is returned in every case, so this
		// method only watches gestures. Nothing happens while the list is empty or an animation is
		// running.
		super.dispatchTouchEvent(event);
		if (noticeList.size() != 0) {
			if (!anim) {
				int action = event.getAction();
				float x = event.getX();
				float y = event.getY();
				switch (action) {
				case MotionEvent.ACTION_UP:
					break;
				case MotionEvent.ACTION_DOWN:
					this.y = y;
					this.x = x;
					break;
				case MotionEvent.ACTION_CANCEL:
					break;
				case MotionEvent.ACTION_MOVE:
					// Distances are measured from the previous event, because the baseline is
					// reset on each move. up is true when y grows, which means the finger moves
					// down the screen.
					float vec = Math.abs(y - this.y);
					float vecx = Math.abs(x - this.x);
					boolean up = false;
					if (y > this.y) {
						up = true;
					}
					this.y = y;
					this.x = x;
					// Only a step of more than 8 px vertically and under 8 px horizontally counts.
					// For example, going from y 500 to 480 with x unchanged gives vec 20 and up
					// false, so with titleShow false push_top_in starts and titleShow turns true.
					if (vecx < 8 && vec > 8) {
						if (titleShow == false) {
							if (up == false) {
								Animation animation = AnimationUtils
										.loadAnimation(this, R.anim.push_top_in);
								animation.setAnimationListener(this);
								titleBar.startAnimation(animation);
								titleShow = !titleShow;
								anim = true;
							}
						} else {
							if (up == true) {
								Animation animation = AnimationUtils
										.loadAnimation(this, R.anim.push_top_out);
								animation.setAnimationListener(this);
								titleBar.startAnimation(animation);
								titleShow = !titleShow;
								anim = true;
							}
						}
					}
					break;
				}
			}
		}
		return false;
	}

	private boolean titleShow = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.notice);
		addBackListener();
		setTitle("通 知 公 告");
		try {
			// A missing extras bundle throws and is caught, which leaves both times empty.
			startTime = getIntent().getExtras().getString("starttime");
			endTime = getIntent().getExtras().getString("endtime");
		} catch (Exception e) {

		}

		listView = (ListView) findViewById(R.id.listview);
		titleBar = (LinearLayout) findViewById(R.id.title);

		noticeAdapter = new SwingRightInAnimationAdapter(
				new AlphaInAnimationAdapter(new NoticeAdapter(this)));

		LayoutInflater inflater = LayoutInflater.from(this);
		LinearLayout topLayout = (LinearLayout) inflater.inflate(
				R.layout.toplayout, null);
		topLayout.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
				AbsListView.LayoutParams.WRAP_CONTENT));
		topLayout.setVisibility(View.INVISIBLE);
		// The invisible header takes list position 0, so adapter rows start at position 1 in the
		// positions that list callbacks see.
		listView.addHeaderView(topLayout);

		footerView = (LinearLayout) inflater.inflate(R.layout.footer, null);
		// The footer is 100 px tall and stays in the list but invisible until loadNotices shows
		// it.
		AbsListView.LayoutParams lp = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 100);
		footerView.setLayoutParams(lp);
		footerView.setVisibility(View.INVISIBLE);
		listView.addFooterView(footerView);

		listView.setOnItemClickListener(new NoticeItemClickListener2(this));
		listView.setOnScrollListener(new NoticeScrollListener(this)); // 听窗体滑动
		noticeAdapter.setAbsListView(listView);
		listView.setAdapter(noticeAdapter);
		loadNotices(page);
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// When titleShow is true the bar is hidden once the animation finishes; otherwise it stays
		// visible from onAnimationStart. Clearing anim lets the next swipe be handled.
		if (titleShow) {
			titleBar.setVisibility(View.INVISIBLE);
		}
		anim = false;
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {
		titleBar.setVisibility(View.VISIBLE);
	}
}
