/*
 * Shows the Fpyjcx query result as an animated, paged list. onCreate sets up the list and reads
 * the condition extra, then loadData strips dashes from it and calls the queryfpyj web service on
 * a thread pool with the staff code, the condition, the page number and 10, passing the reply to
 * FpyjcxListCallback. FpyjcxListAdapter, FpyjcxScrollListener and the callback each receive this
 * activity, and a vertical swipe animates the title bar away or back.
 */
package com.belvetro.sscx.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView.LayoutParams;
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

/**
 * 
 * @描述 （发票验旧查询结果）
 */
public class FpyjcxListActivity extends BaseActivity implements
		AnimationListener {
	LinearLayout titleLayout;
	com.nhaarman.listviewanimations.swinginadapters.prepared.SwingRightInAnimationAdapter adapter;
	ListView listView;
	LinearLayout footerView;
	/**
	 * Set from the condition extra in onCreate before the first loadData call.
	 */
	private String condition;
	/**
	 * While empty, loadData treats the request as the first page and dispatchTouchEvent ignores
	 * swipes.
	 */
	List<String> items = new ArrayList<String>();
	int offset = 0;
	boolean loading = false;
	// 页数
	int pageIndex = 1;

	/**
	 * Flipped when a title animation starts: true after hiding begins, false after showing begins;
	 * it picks which swipe direction is acted on next.
	 */
	private boolean topHidden = false;
	/**
	 * True from the start of a title animation until onAnimationEnd, blocking new swipe handling
	 * meanwhile.
	 */
	private boolean animating = false;
	/**
	 * Last touch position, reset on each down and move, so each move is measured against the
	 * previous event rather than the first press.
	 */
	private float downX = 0;
	private float downY = 0;

	/**
	 * 查询
	 * 
	 * @param page
	 */
	final void loadData(int page) {
		this.loading = true;
		// The first page uses the full-screen dialog with the footer hidden; later pages show the
		// footer as the loading sign instead.
		if (items.size() == 0) {
			showCommonDialog();
			footerView.setVisibility(View.INVISIBLE);
		} else {
			footerView.setVisibility(View.VISIBLE);
		}

		List<BasicNameValuePair> parameters = new ArrayList<BasicNameValuePair>();
		// 去掉月份中的分隔符
		condition = condition.replace("-", "");
		parameters.add(new BasicNameValuePair("nsrsbh", AppConfig.staffCode));
		parameters.add(new BasicNameValuePair("in0", condition));
		// in3 carries the page argument as text and in4 a fixed 10.
		parameters.add(new BasicNameValuePair("in3", String.valueOf(page)));
		parameters.add(new BasicNameValuePair("in4", "10"));
		Log.i("monthStr", condition);

		ThreadPoolManager.execute(new HttpRequestTask("LoginService",
				"queryfpyj", "http://203.0.113.10:8080/ydsw_webservice/services/",
				parameters, new FpyjcxListCallback(this)));
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// The event is dispatched normally first and false is returned on every path, so swipes
		// are only watched here.
		super.dispatchTouchEvent(event);
		if (items.size() == 0)
			return false;
		if (animating)
			return false;

		int action = event.getAction();
		float x = event.getX();
		float y = event.getY();
		int code = 0;
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			downY = y;
			downX = x;
			break;
		case MotionEvent.ACTION_MOVE:
			float lengthY = Math.abs(y - downY);
			float lengthX = Math.abs(x - downX);
			// code 1 marks a downward finger move since the last event; 0 covers upward or no
			// vertical change.
			if (y > downY) {
				code = 1;
			}
			downY = y;
			downX = x;
			// Example: moving 3 px sideways and 15 px up with the title shown starts push_top_in;
			// 15 px down with it hidden starts push_top_out. A sideways move of 8 px or more, or a
			// vertical one of 8 px or less, changes nothing.
			if (lengthX < 8 && lengthY > 8 && !topHidden && code == 0) {
				Animation ani = AnimationUtils.loadAnimation(this,
						R.anim.push_top_in);
				ani.setAnimationListener(this);
				titleLayout.startAnimation(ani);
			} else if (lengthX < 8 && lengthY > 8 && topHidden && code == 1) {
				Animation ani = AnimationUtils.loadAnimation(this,
						R.anim.push_top_out);
				ani.setAnimationListener(this);
				titleLayout.startAnimation(ani);
			} else {
				break;
			}
			// State flips when the animation starts, and animating holds off further swipes until
			// it ends.
			topHidden = !topHidden;
			animating = true;
			break;
		}
		return false;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Only a finished hide leaves the title invisible; onAnimationStart makes it visible so
		// either animation can be seen.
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
		titleLayout.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.warm);
		addBackListener();
		setTitle("发票验旧查询  ");

		listView = (ListView) findViewById(R.id.listview);
		titleLayout = (LinearLayout) findViewById(R.id.title);
		FpyjcxListAdapter simpleAdapter = new FpyjcxListAdapter(this);
		com.nhaarman.listviewanimations.swinginadapters.prepared.AlphaInAnimationAdapter listAdapterWrapper = new com.nhaarman.listviewanimations.swinginadapters.prepared.AlphaInAnimationAdapter(
				simpleAdapter);
		adapter = new com.nhaarman.listviewanimations.swinginadapters.prepared.SwingRightInAnimationAdapter(listAdapterWrapper);
		LayoutInflater inflater = LayoutInflater.from(this);
		LinearLayout toplayout = (LinearLayout) inflater.inflate(
				R.layout.toplayout, null);
		toplayout
				.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
						LayoutParams.WRAP_CONTENT));
		// The header stays invisible but still takes its height at the top of the list.
		toplayout.setVisibility(View.INVISIBLE);

		listView.addHeaderView(toplayout);
		footerView = (LinearLayout) inflater.inflate(R.layout.footer, null);
		// The footer is a fixed 100 px tall and starts hidden until loadData shows it for later
		// pages.
		LayoutParams lp = new LayoutParams(LayoutParams.FILL_PARENT, 100);
		footerView.setLayoutParams(lp);
		footerView.setVisibility(View.INVISIBLE);
		listView.addFooterView(footerView);

		Intent intent = getIntent();
		// Must be read before loadData at the end of onCreate, which uses it straight away.
		condition = intent.getStringExtra("condition");

		listView.setOnScrollListener(new FpyjcxScrollListener(this));

		adapter.setAbsListView(listView);
		listView.setAdapter(adapter);
		// pageIndex starts at 1.
		loadData(pageIndex);
	}
}
