/*
 * Shows the result list of a date-range query. onCreate reads "begintime" and "endtime" from the
 * launching Intent, builds a ListView with an invisible header and footer and an adapter chain,
 * then calls loadPage. loadPage sends the operator code and both dates to LoginService getBgswdjcx
 * on ThreadPoolManager, and RegChangeSelectListCallback, holding this activity, handles the reply.
 * dispatchTouchEvent watches short vertical drags and slides titleLayout in or out, while the
 * AnimationListener methods keep headerExpanded, animating and the layout's visibility in step.
 */
package com.belvetro.sscx.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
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

/*
 * 变更税务登记查询 
 * LoginService.getBgswdjcx
 */




public class RegChangeSelectListActivity extends BaseActivity implements
		Animation.AnimationListener {

	LinearLayout footerView;
	LinearLayout titleLayout;
	ListView listView;
	private String beginTime;
	private String endTime;
	
	com.nhaarman.listviewanimations.swinginadapters.prepared.SwingRightInAnimationAdapter adapter;
	/**
	 * Empty means no rows are shown yet: loadPage then opens the common dialog, and
	 * dispatchTouchEvent ignores every gesture.
	 */
	List<String> dataList = new ArrayList<String>();
	int loadedCount = 0;

	/**
	 * Set true whenever a request is started.
	 */
	boolean loading = false;
	/**
	 * Starts at 1 and is passed to the first loadPage call in onCreate.
	 */
	int pageIndex = 1;

	/**
	 * Starts the web service query for the selected date range.
	 * 
	 * @param pageIndex
	 */


	final void loadPage(int pageIndex) {

		loading = true;
		// On the first load, with an empty list, the common dialog is shown and the footer hidden;
		// later loads show the footer instead.
		if (dataList.size() == 0) {
			showCommonDialog();
			footerView.setVisibility(View.INVISIBLE);
		} else {
			footerView.setVisibility(View.VISIBLE);
		}
		
		List<BasicNameValuePair> qparams = new ArrayList<BasicNameValuePair>();
		// Removes every "-", so a text like YYYY-MM-DD becomes YYYYMMDD; a missing Intent extra
		// leaves beginTime null and this line throws.
		String bt=beginTime.toString().replace("-", "");
		String et=endTime.toString().replace("-", "");
		// Parameters are named in0, in1 and in2: operator code, begin date, end date.
		qparams.add(new BasicNameValuePair("in0",AppConfig.operatorCode));	
		qparams.add(new BasicNameValuePair("in1", bt));	
		qparams.add(new BasicNameValuePair("in2", et));	
		HttpRequestTask task=new HttpRequestTask("LoginService", "getBgswdjcx",
				"http://203.0.113.10:8080/ydsw_webservice/services/", qparams,new RegChangeSelectListCallback(this));
		// The request runs on a pool thread; loadPage returns at once and results come back
		// through the callback.
		ThreadPoolManager.execute(task);
		
	}

	/**
	 * Starts false; an upward drag while false plays push_top_in and sets it true, a downward drag
	 * while true plays push_top_out and sets it false.
	 */
	private boolean headerExpanded = false;
	/**
	 * True from the start of a title animation until onAnimationEnd, and blocks gesture handling
	 * meanwhile.
	 */
	private boolean animating = false;

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The event always goes to super first so the list keeps receiving touches; this method
		// then returns false regardless.
		super.dispatchTouchEvent(ev);
		Animation titleAnimation = null;
		if (dataList.size() == 0) {
			return false;
		}
		if (animating) {
			return false;
		}

		int action = ev.getAction();
		float x = ev.getX();
		float y = ev.getY();
		boolean downToUp = false;
		switch (action) {
		case MotionEvent.ACTION_UP:
			break;

		case MotionEvent.ACTION_DOWN:
			downY = y;
			downX = x;

			break;

		case MotionEvent.ACTION_MOVE:

			// Distances are measured from the previous event, not from ACTION_DOWN, because downX
			// and downY are updated on every move.
			float diffY = Math.abs(y - downY);
			float diffX = Math.abs(x - downX);

			// True when y grew since the last event, that is, the finger moved toward the bottom
			// of the screen.
			downToUp = y > downY;
			downY = y;
			downX = x;

			// Example: 1 px sideways and 20 px vertically passes (1 < 8, 20 > 8); 9 px sideways
			// fails however far the vertical move.
			if (diffX < 8 && diffY > 8) {
				if (headerExpanded == false && downToUp == false) {
					titleAnimation = AnimationUtils.loadAnimation(this,
							R.anim.push_top_in);
					titleAnimation.setAnimationListener(this);
					titleLayout.startAnimation(titleAnimation);
				} else if (headerExpanded == true && downToUp == true) {
					titleAnimation = AnimationUtils.loadAnimation(this,
							R.anim.push_top_out);
					titleAnimation.setAnimationListener(this);
					titleLayout.startAnimation(titleAnimation);
				} else {
					// A drag in the direction that matches the current state leaves both flags
					// unchanged.
					break;
				}
				// Both flags change as the animation starts; animating is cleared only in
				// onAnimationEnd.
				headerExpanded = !headerExpanded;
				animating = true;
			}
			break;
		}
		return false;
	}

	/**
	 * Coordinates of the last DOWN or MOVE event, the base for the next move's distances.
	 */
	private float downX = 0;
	private float downY = 0;

	@Override
	public void onAnimationEnd(Animation animation) {
		// Hides titleLayout only when headerExpanded is true, the state after push_top_in.
		if (headerExpanded) {
			titleLayout.setVisibility(View.INVISIBLE);
		}
		animating = false;
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {
		// Makes titleLayout visible at the start of either animation so the slide can be seen.
		titleLayout.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, otherwise Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.warm);
		addBackListener();
		setTitle("\u53D8\u66F4\u7A0E\u52A1\u767B\u8BB0\u67E5\u8BE2\u7ED3\u679C");
		listView = (ListView) this.findViewById(R.id.listview);
		titleLayout = (LinearLayout) findViewById(R.id.title);
		
		// The base adapter is wrapped by AlphaInAnimationAdapter and then
		// SwingRightInAnimationAdapter; the outer one is set on the list.
		RegChangeSelectAdapter listLoadCallback = new RegChangeSelectAdapter(this);
		com.nhaarman.listviewanimations.swinginadapters.prepared.AlphaInAnimationAdapter wrapper = new com.nhaarman.listviewanimations.swinginadapters.prepared.AlphaInAnimationAdapter(listLoadCallback);

		adapter = new com.nhaarman.listviewanimations.swinginadapters.prepared.SwingRightInAnimationAdapter(wrapper);

		LayoutInflater inflater = LayoutInflater.from(this);
		LinearLayout layout = (LinearLayout) inflater.inflate(
				R.layout.toplayout, null);
		AbsListView.LayoutParams alp = new AbsListView.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		layout.setLayoutParams(alp);
		// The inflated toplayout is added as an invisible list header.
		layout.setVisibility(View.INVISIBLE);
		listView.addHeaderView(layout);

		footerView = (LinearLayout) inflater.inflate(R.layout.footer, null);
		// The footer is a fixed 100 pixels high and stays hidden until a later loadPage shows it.
		LayoutParams params = new AbsListView.LayoutParams(
				LayoutParams.FILL_PARENT, 100);
		footerView.setLayoutParams(params);
		footerView.setVisibility(View.INVISIBLE);

        listView.addFooterView(footerView);
		
		//拿到参数
		Intent intent=getIntent();
		// Extras come from RegChangeSelectActivity.startQuery and are used unchecked by loadPage.
		beginTime=intent.getStringExtra("begintime");
		endTime=intent.getStringExtra("endtime");
		listView.setOnScrollListener(new RegChangeSelectListScrollListener(this));
		// setAbsListView is called on the animation adapter before it is attached to the list.
		adapter.setAbsListView(listView);
		listView.setAdapter(adapter);
		
		// The first request is sent only after the header, footer, scroll listener and adapter are
		// all set.
		loadPage(pageIndex);
	}

}
