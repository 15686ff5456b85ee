/*
 * Shows this month's filing-deadline reminders as a paged, animated list. onCreate wraps
 * TimewarmListAdapter in alpha and swing-in animation adapters, adds an invisible header and a
 * footer, and loads page 1. loadPage posts a getSstx request on the thread pool, and
 * TimewarmCallback receives the reply. TimewarmScrollListener asks for later pages.
 * dispatchTouchEvent watches vertical drags and slides the title bar out as the finger moves up
 * and back in as it moves down. The listener callbacks then finish each slide.
 */
package com.belvetro.warm.activity;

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

import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.AppConfig;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 本月申报期限提醒-->
 */

public class TimewarmActivity extends BaseActivity implements Animation.AnimationListener
{

	ListView listView;
	com.nhaarman.listviewanimations.swinginadapters.prepared.SwingRightInAnimationAdapter adapter;
	List<String> items = new ArrayList<String>();
	int totalCount = 0;
	/**
	 * loadPage sets this before each request, so other code can tell that a page is already in
	 * flight.
	 */
	boolean loading = false;
	int page = 1; // 页码
	LinearLayout footer;

	// 加载下一页
	final void loadPage(int page)
	{
		loading = true;
		// The first page loads behind the common dialog with the footer hidden. Later pages show
		// the footer at the bottom of the list instead.
		if (items.size() == 0)
		{
			showCommonDialog();
			footer.setVisibility(View.INVISIBLE);
		} else
		{
			footer.setVisibility(View.VISIBLE);
		}

		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("DJXH", AppConfig.djxh));
		params.add(new BasicNameValuePair("in0", ""));
		params.add(new BasicNameValuePair("in1", ""));
		params.add(new BasicNameValuePair("in2", AppConfig.in2));
		// The page number sent is the method argument, which shadows the page field, and in4 fixes
		// the page size at 10.
		params.add(new BasicNameValuePair("in3", page + ""));
		params.add(new BasicNameValuePair("in4", "10"));
		params.add(new BasicNameValuePair("in5", "1"));
		// The HTTP call runs on a pool thread rather than the UI thread, and TimewarmCallback is
		// handed the reply.
		ThreadPoolManager.execute(new HttpRequestTask("LoginService", "getSstx", "http://203.0.113.38:8080/ydsw_webservice/services/", params, new TimewarmCallback(this)));
	}

	/**
	 * titleHidden records where the bar will end up, and animating blocks new gestures while a
	 * slide is running.
	 */
	private boolean titleHidden = false;
	private boolean animating = false;
	LinearLayout titleBar;

	/**
	 * Holds the previous touch point. It is updated on DOWN and on every MOVE, so each move is
	 * measured against the last event rather than the initial press.
	 */
	private float lastX = 0, lastY = 0;

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev)
	{
		// Child views receive the event first. The code below only observes the gesture, and the
		// method reports false in every case.
		super.dispatchTouchEvent(ev);
		// No title animation is started while the list is empty or a slide is still running.
		if (items.size() == 0 || animating)
			return false;
		int action = ev.getAction();
		float x = ev.getX();
		float y = ev.getY();
		switch (action)
		{
		case MotionEvent.ACTION_DOWN:
			lastX = x;
			lastY = y;
			break;
		case MotionEvent.ACTION_MOVE:
			float dy = Math.abs(y - lastY);
			float dx = Math.abs(x - lastX);
			// True when the finger is moving down the screen.
			boolean slideTop = y > lastY ? true : false;
			lastX = x;
			lastY = y;
			// Only nearly vertical moves count: less than 8 px sideways and more than 8 px
			// vertically. For example, dx 3 with dy 12 qualifies, but dx 9 with dy 30 does not.
			if (dx < 8 && dy > 8)
			{
				// Moving up with the bar shown plays push_top_in to hide it. Moving down with the
				// bar hidden plays push_top_out to show it. Any other combination leaves the state
				// untouched.
				if (!titleHidden && !slideTop)
				{
					Animation hideAnimation = AnimationUtils.loadAnimation(this, R.anim.push_top_in);
					hideAnimation.setAnimationListener(this);
					titleBar.startAnimation(hideAnimation);
				} else if (titleHidden && slideTop)
				{
					Animation showAnimation = AnimationUtils.loadAnimation(this, R.anim.push_top_out);
					showAnimation.setAnimationListener(this);
					titleBar.startAnimation(showAnimation);
				} else
				{
					return false;
				}
				// The state flips as the slide starts. animating then holds off further gestures
				// until onAnimationEnd clears it.
				titleHidden = !titleHidden;
				animating = true;
			}
		}
		return false;
	}

	@Override
	public void onAnimationEnd(Animation arg0)
	{
		// Only a finished hide makes the bar invisible. A show needs nothing here, because
		// onAnimationStart has already made the bar visible.
		if (titleHidden)
			titleBar.setVisibility(View.INVISIBLE);
		animating = false;
	}

	@Override
	public void onAnimationRepeat(Animation arg0)
	{

	}

	@Override
	public void onAnimationStart(Animation arg0)
	{
		// The bar is made visible at the start of either slide, so the animation is drawn even if
		// the bar was left invisible by an earlier hide.
		titleBar.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.warm);
		addBackListener();
		setTitle("本月申报期限提醒");
		listView = (ListView) findViewById(R.id.listview);
		titleBar = (LinearLayout) findViewById(R.id.title);
		// wrap the list adapter
		TimewarmListAdapter twa = new TimewarmListAdapter(this);
		com.nhaarman.listviewanimations.swinginadapters.prepared.AlphaInAnimationAdapter alphaAdapter = new com.nhaarman.listviewanimations.swinginadapters.prepared.AlphaInAnimationAdapter(twa);
		// The chain runs swing-in, then alpha, then the list adapter, and this outer adapter is
		// the one notified of data changes.
		adapter = new com.nhaarman.listviewanimations.swinginadapters.prepared.SwingRightInAnimationAdapter(alphaAdapter);

		/** 将头部视图加入listview */
		LayoutInflater inflater = LayoutInflater.from(this);
		LinearLayout head = (LinearLayout) inflater.inflate(R.layout.toplayout, null);
		AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
		head.setLayoutParams(params);
		// The header is an invisible spacer, which puts ListView positions one ahead of items
		// indexes.
		head.setVisibility(View.INVISIBLE);
		listView.addHeaderView(head);

		footer = (LinearLayout) inflater.inflate(R.layout.footer, null);
		// The footer is a fixed 100 px tall and starts hidden; loadPage shows it only for pages
		// after the first.
		AbsListView.LayoutParams foot_param = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 100);
		footer.setLayoutParams(foot_param);
		footer.setVisibility(View.INVISIBLE);
		// The header and footer are added before setAdapter, the order ListView requires on older
		// platform versions.
		listView.addFooterView(footer);

		listView.setOnScrollListener(new TimewarmScrollListener(this));
		adapter.setAbsListView(listView);
		listView.setAdapter(adapter);
		// The first request uses the field's initial value of 1.
		loadPage(page);
	}
}
