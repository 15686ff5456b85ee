/*
 * Shows the rows returned by the querynsrlxtj web-service call in an animated list whose title bar
 * slides away on vertical swipes. onCreate wraps the row adapter in two entry animations, adds an
 * invisible header and a hidden footer, attaches a scroll listener and then calls loadPage once.
 * loadPage picks between the dialog and the footer, then hands the request to a thread pool with
 * this activity passed to the callback. dispatchTouchEvent and the three animation callbacks share
 * titleHidden, animating and the last touch point.
 */
package com.belvetro.warm.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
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
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class AnsrlxtjActivity extends BaseActivity implements AnimationListener {
	/**
	 * Its size decides two things: loadPage shows the dialog while it is empty, and swipes are
	 * ignored until it holds at least one row.
	 */
	List<String> dataList = new ArrayList<String>();
	int pageIndex = 0;
	SwingRightInAnimationAdapter adapter;
	ListView listView;
	/**
	 * Set true by loadPage before each request is queued.
	 */
	boolean loading = false;
	LinearLayout titleLayout;
	LinearLayout footerLayout;
	int page = 1;

	/**
	 * titleHidden holds the state the title is moving toward, and animating blocks further swipes
	 * until onAnimationEnd clears it.
	 */
	private boolean titleHidden = false;
	private boolean animating = false;
	/**
	 * Position of the previous touch event, so each move is measured against the event before it,
	 * not against the first press.
	 */
	private float lastX = 0;
	private float lastY = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView adds content, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.warm);
		addBackListener();
		setTitle("按纳税人类型统计");
		listView = (ListView) findViewById(R.id.listview);
		titleLayout = (LinearLayout) findViewById(R.id.title);
		AnsrlxtjListAdapter baseAdapter = new AnsrlxtjListAdapter(this);
		AlphaInAnimationAdapter tmp = new AlphaInAnimationAdapter(baseAdapter);
		adapter = new SwingRightInAnimationAdapter(tmp);

		LayoutInflater layoutInflater = LayoutInflater.from(this);
		LinearLayout head = (LinearLayout) layoutInflater.inflate(
				R.layout.toplayout, null);
		head.setLayoutParams(new AbsListView.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		// The invisible header still takes its layout height at the top of the list.
		head.setVisibility(View.INVISIBLE);
		listView.addHeaderView(head);

		footerLayout = (LinearLayout) layoutInflater.inflate(
				R.layout.footer, null);
		AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
				LayoutParams.FILL_PARENT, 100);
		footerLayout.setLayoutParams(layoutParams);
		footerLayout.setVisibility(View.INVISIBLE);
		listView.addFooterView(footerLayout);

		listView.setOnScrollListener(new AnsrlxtjScrollListener(this));

		// The animation adapter must know its list view before the list uses it, so this comes
		// before setAdapter.
		adapter.setAbsListView(listView);
		listView.setAdapter(adapter);
		loadPage(page);

	}

	final void loadPage(int currPage){
		this.loading = true;
		// With no rows yet the dialog covers the screen; with rows present the footer marks the
		// load at the list's end instead.
		if (dataList.size() == 0) {
			showCommonDialog();
			footerLayout.setVisibility(View.INVISIBLE);
		}else{
			footerLayout.setVisibility(View.VISIBLE);
		}
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("in2",AppConfig.operatorCode));
		// The request runs on a pool thread, and the callback is given this activity so it can
		// reach the list.
		ThreadPoolManager.execute(new HttpRequestTask("WsswInService",
				"querynsrlxtj", "http://203.0.113.10:8080/ydsw_webservice/services/", params, new AnsrlxtjCallback(this)));
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// The event always goes to the views first, and the method returns false whatever the
		// gesture did.
		super.dispatchTouchEvent(event);
		// a vertical swipe hides or shows the title bar
		if (dataList.size() != 0 && !animating) {
			float X = event.getX();
			float Y = event.getY();
			int action = event.getAction();
			switch (action) {
			case MotionEvent.ACTION_DOWN:
				lastY = Y;
				lastX = X;
				break;
			case MotionEvent.ACTION_MOVE:
				// Example: lastY 300, Y 288 and X unchanged give deltaY 12 and deltaX 0 with up
				// false, so a shown title starts push_top_in.
				float deltaY = Math.abs(Y - lastY);
				float deltaX = Math.abs(X - lastX);
				// Y grows downward on screen, so up is true when the touch moved toward the
				// bottom.
				boolean up = Y > lastY ? true : false;
				lastY = Y;
				lastX = X;
				if (deltaX < 8 && deltaY > 8 && !titleHidden && !up) {
					Animation animation = AnimationUtils.loadAnimation(this,
							R.anim.push_top_in);
					animation.setAnimationListener(this);
					titleLayout.startAnimation(animation);
				} else if (deltaX < 8 && deltaY > 8 && titleHidden && up) {
					Animation animation = AnimationUtils.loadAnimation(this,
							R.anim.push_top_out);
					animation.setAnimationListener(this);
					titleLayout.startAnimation(animation);
				} else {
					// Moves that are not a clear vertical step leave titleHidden and animating
					// unchanged.
					break;
				}
				// The flag flips as the animation starts, so onAnimationEnd already sees the new
				// target state.
				titleHidden = !titleHidden;
				animating = true;
				break;
			}
		}
		return false;
	}

	public void onAnimationEnd(Animation arg0) {
		// Only a title that is being hidden is made invisible here; a shown one stays visible from
		// onAnimationStart.
		if (titleHidden) {
			titleLayout.setVisibility(View.INVISIBLE);
		}
		animating = false;
	}

	public void onAnimationRepeat(Animation arg0) {

	}

	public void onAnimationStart(Animation arg0) {
		// Both slide directions need the title drawn while they run, including the one that hides
		// it.
		titleLayout.setVisibility(View.VISIBLE);
	}
}
