/*
 * Shows the results of a taxpayer search as an animated list. onCreate reads the name and addr
 * extras, builds the list with a blank header and a hidden footer, and sends one web service
 * request through the thread pool. QueryResponseCallback fills the shared results list and
 * refreshes the adapter, and ResultListAdapter draws its rows from that same list. Vertical drags
 * slide the title layout in or out, but only once results exist; the animating flag blocks a new
 * animation until onAnimationEnd clears it.
 */
package com.belvetro.coordinatecorrection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.selvotix.utils.HttpRequestTask2;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/*
 * 纳税人信息查询页
 */

public class Coordinatecorrection_List extends BaseActivity implements
		Animation.AnimationListener {

	/**
	 * QueryResponseCallback also changes footerLayout's visibility when a response arrives.
	 */
	LinearLayout titleLayout, footerLayout;
	com.nhaarman.listviewanimations.swinginadapters.prepared.SwingRightInAnimationAdapter adapter;
	ListView listView;
	private String name;
	private String addr;
	/**
	 * Holds raw record strings, read by ResultListAdapter and replaced by QueryResponseCallback.
	 * An empty list marks the first load.
	 */
	List<String> results = new ArrayList<String>();
	/**
	 * Set once from the response's "totlecount" value; it stays 0 until a parse succeeds.
	 */
	int resultCount = 0;
	/**
	 * True from the moment a request is sent until the callback handles the response.
	 */
	boolean loading = false;
	int pageIndex = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before initViews, because initViews ends by sending name and addr in the query.
		readIntentExtras();
		setContentView(R.layout.coordinatecorrection_list);
		addBackListener();
		setTitle("查询结果");

		initViews();
	}

	private void readIntentExtras() {
		// The launching intent must carry extras. The two strings go into the request without any
		// change.
		this.name = getIntent().getExtras().getString("name");
		this.addr = getIntent().getExtras().getString("addr");
	}

	private void initViews() {
		listView = (ListView) findViewById(R.id.listview);
		this.titleLayout = (LinearLayout) findViewById(R.id.title);

		// The wrapping order is row adapter, then alpha-in, then swing-right-in. The outermost one
		// is set on the list and notified by the callback.
		ResultListAdapter adapter = new ResultListAdapter(this);

		com.nhaarman.listviewanimations.swinginadapters.prepared.AlphaInAnimationAdapter animationAdapter = new com.nhaarman.listviewanimations.swinginadapters.prepared.AlphaInAnimationAdapter(adapter);
		this.adapter = new com.nhaarman.listviewanimations.swinginadapters.prepared.SwingRightInAnimationAdapter(animationAdapter);
		LayoutInflater inflater = LayoutInflater.from(this);

		// Inflating with a null parent leaves the view without layout params, so AbsListView
		// params are set by hand, as list children need them.
		LinearLayout toplayout = (LinearLayout) inflater.inflate(
				R.layout.toplayout, null);
		toplayout.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
				AbsListView.LayoutParams.WRAP_CONTENT));
		// An INVISIBLE view still takes up space, so the header acts as a blank spacer at the top
		// of the list.
		toplayout.setVisibility(View.INVISIBLE);
		this.listView.addHeaderView(toplayout);

		footerLayout = (LinearLayout) inflater.inflate(R.layout.footer, null);
		// The footer has a fixed height of 100 pixels and starts hidden.
		AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
				AbsListView.LayoutParams.FILL_PARENT, 100);
		footerLayout.setLayoutParams(layoutParams);
		footerLayout.setVisibility(View.INVISIBLE);
		listView.addFooterView(footerLayout);

		listView.setOnItemClickListener(new ResultItemClickListener(this));

		// The outer animation adapter is given the list it animates before it becomes that list's
		// adapter.
		this.adapter.setAbsListView(listView);
		listView.setAdapter(this.adapter);
		queryResults();
	}

	/**
	 * On the first load (no results yet) this shows the modal dialog. On later loads it shows the
	 * footer instead. The answer arrives in QueryResponseCallback.onResult.
	 */
	private void queryResults() {
		this.loading = true;
		if (results.size() == 0) {
			showCommonDialog();
			this.footerLayout.setVisibility(View.INVISIBLE);
		} else {
			this.footerLayout.setVisibility(View.VISIBLE);
		}

		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("in0", ""));
		params.add(new BasicNameValuePair("in1", this.name));
		params.add(new BasicNameValuePair("in2", this.addr));

		HttpRequestTask2 requestTask2 = new HttpRequestTask2("WsswInService",
				"GetSjSearch", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new QueryResponseCallback(this));
		// Runs the request off the UI thread.
		ThreadPoolManager.execute(requestTask2);
	}

	private boolean headerShown = false;
	private boolean animating = false;
	private float downX = 0, downY = 0;

	// 竖向拖动时按方向以动画切换标题栏
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Calls super first, so the list still scrolls and clicks no matter what the title logic
		// does. The method returns false in every case.
		super.dispatchTouchEvent(ev);

		// Drags are ignored before any result arrives and while the title animation is running.
		if (this.results.size() == 0 || animating)
			return false;

		final int action = ev.getAction();
		float x = ev.getX();
		float y = ev.getY();
		boolean yDown = false;
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			this.downY = y;
			this.downX = x;
			break;
		case MotionEvent.ACTION_MOVE:
			// Offsets are measured from the previous event, not the first touch, because downX and
			// downY are reset on every move. For example, y going from 100 to 112 with x changing
			// by 3 gives yOffset 12 and xOffset 3, which counts as a vertical step.
			float yOffset = Math.abs(y - this.downY);
			float xOffset = Math.abs(x - this.downX);
			if (y > this.downY) {
				yDown = true;
			}
			this.downY = y;
			this.downX = x;

			// The finger moving up (yDown false) while the header is not shown runs push_top_in.
			// The finger moving down while it is shown runs push_top_out. Each needs more than 8
			// pixels of vertical and less than 8 pixels of horizontal movement in one step.
			if (xOffset < 8 && yOffset > 8 && !this.headerShown && (!yDown)) {
				Animation animDown = AnimationUtils.loadAnimation(this,
						R.anim.push_top_in);
				animDown.setAnimationListener(this);
				this.titleLayout.startAnimation(animDown);
				// The flag flips as soon as the animation starts, so the next qualifying drag
				// picks the opposite animation.
				this.headerShown = !this.headerShown;
				animating = true;
			} else if (xOffset < 8 && yOffset > 8 && this.headerShown
					&& yDown) {
				Animation animDown = AnimationUtils.loadAnimation(this,
						R.anim.push_top_out);
				animDown.setAnimationListener(this);
				this.titleLayout.startAnimation(animDown);
				this.headerShown = !this.headerShown;
				animating = true;
			}
			break;
		}
		return false;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// After push_top_in (headerShown now true) the title layout is hidden at the end. After
		// push_top_out it stays visible. Clearing animating lets drags through again.
		if (headerShown)
			this.titleLayout.setVisibility(View.INVISIBLE);
		animating = false;
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
		// Making the layout visible at the start lets either animation be seen, even if an earlier
		// end hid it.
		this.titleLayout.setVisibility(View.VISIBLE);
	}
}
