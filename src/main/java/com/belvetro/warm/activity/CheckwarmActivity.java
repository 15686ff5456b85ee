/*
 * Shows a paged list of one category of tax reminders from a web service, and slides the title bar
 * away or back on short vertical swipes. onCreate assembles the list with a blank header, a hidden
 * footer, a scroll listener and an animated adapter, then calls loadPage for page 1. loadPage
 * submits the request to a thread pool, and a callback built with this activity receives the
 * reply. The adapter, scroll listener and callback each get this activity, and the fields they can
 * reach are package-visible.
 */
package com.belvetro.warm.activity;

import android.os.Bundle;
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
 * 发票验旧提醒
 */
public class CheckwarmActivity extends BaseActivity implements AnimationListener {

	/**
	 * Title bar animated by swipes; its visibility is set in the animation callbacks.
	 */
	LinearLayout titleLayout;

	// adapter
	com.nhaarman.listviewanimations.swinginadapters.prepared.SwingRightInAnimationAdapter adapter = null;

	// listview
	ListView listView;

	// data items
	List<String> items = new ArrayList<String>();

	int pageOffset = 0;

	boolean loading = false;

	// footer..
	LinearLayout footerLayout;

	/**
	 * Page number sent as in3, starting from 1.
	 */
	int page = 1;

	// animation
	private boolean headerShown = false;
	/**
	 * Set while a title animation is running; touch gestures are ignored until onAnimationEnd
	 * resets it.
	 */
	private boolean animating = false;
	/**
	 * Coordinates of the previous event, replaced on each move.
	 */
	private float lastDownX = 0.0F, lastDownY = 0.0F;

	final void loadPage(int currPage) {
		loading = true;

		// The first load, with no items, shows the blocking dialog and hides the footer; later
		// loads show the footer.
		if (items.size() == 0) {
			showCommonDialog();
			footerLayout.setVisibility(View.INVISIBLE);
		} else {
			footerLayout.setVisibility(View.VISIBLE);
		}

		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("djxh", AppConfig.djxh));
		params.add(new BasicNameValuePair("in0", ""));
		params.add(new BasicNameValuePair("in1", ""));
		params.add(new BasicNameValuePair("in2", AppConfig.in2));
		params.add(new BasicNameValuePair("in3", currPage + ""));
		params.add(new BasicNameValuePair("in4", "10"));// 页面中最大记录数
		params.add(new BasicNameValuePair("in5", "11"));// 发票验旧提醒

		// The call runs on a pool thread, and its result is delivered to the callback rather than
		// returned here.
		ThreadPoolManager.execute(new HttpRequestTask("LoginService", "getSstx",
				"http://203.0.113.10:8080/ydsw_webservice/services/", params, new CheckwarmCallback(this)));
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The list receives the event first so scrolling is unaffected; this method returns false
		// on every path.
		super.dispatchTouchEvent(ev);
		if (items.size() == 0 || animating)
			return false;

		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastDownY = ev.getY();
			lastDownX = ev.getX();
			return false;

		case MotionEvent.ACTION_MOVE:
			
			float deltaY, deltaX;
			deltaY = Math.abs(ev.getY() - lastDownY);
			deltaX = Math.abs(ev.getX() - lastDownX);
			// 1 when y grew (finger moving down), 0 otherwise.
			int direction = ev.getY() > lastDownY ? 1 : 0;
			// Points update on every move, so each event is measured alone: (80, 250) to (84, 240)
			// gives deltaX 4, deltaY 10 and direction 0, which starts push_top_in when headerShown
			// is false.
			lastDownY = ev.getY();
			lastDownX = ev.getX();
			// a vertical swipe up hides the title bar, a swipe down brings it back
			if (deltaX < 8 && deltaY > 8 && !headerShown && direction == 0) {
				Animation animation = AnimationUtils.loadAnimation(this,
						R.anim.push_top_in);
				animation.setAnimationListener(this);
				titleLayout.startAnimation(animation);
			} else if (deltaX < 8 && deltaY > 8 && headerShown && direction != 0) {
				Animation animation = AnimationUtils.loadAnimation(this,
						R.anim.push_top_out);
				animation.setAnimationListener(this);
				titleLayout.startAnimation(animation);
			} else {
				break;
			}
			// Reached only after an animation started; true means the title ends hidden, since
			// onAnimationEnd hides it then.
			headerShown = !headerShown;
			animating = true;
		// Falls through from ACTION_MOVE and only breaks.
		case MotionEvent.ACTION_UP:
			break;
		}
		return false;
	}

	@Override
	public void onAnimationEnd(Animation arg0) {
		if (headerShown) {
			titleLayout.setVisibility(View.INVISIBLE);
		}
		animating = false;
	}

	@Override
	public void onAnimationRepeat(Animation arg0) {

	}

	@Override
	public void onAnimationStart(Animation arg0) {
		// Both animations make the title visible first, so the sliding bar is drawn.
		titleLayout.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to come before setContentView; window features cannot be added afterwards.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.warm);
		addBackListener();
		setTitle("发票验旧提醒");

		listView = (ListView) findViewById(R.id.listview);
		titleLayout = (LinearLayout) findViewById(R.id.title);

		@SuppressWarnings("unchecked")
		com.nhaarman.listviewanimations.swinginadapters.prepared.SwingRightInAnimationAdapter animationAdapter = new com.nhaarman.listviewanimations.swinginadapters.prepared.SwingRightInAnimationAdapter(
				new com.nhaarman.listviewanimations.swinginadapters.prepared.AlphaInAnimationAdapter(new CheckwarmAdapter(this)));

		adapter = animationAdapter;
		LayoutInflater mInflater = LayoutInflater.from(this);

		LinearLayout ll = (LinearLayout) mInflater.inflate(R.layout.toplayout,
				null);
		LayoutParams segment = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		ll.setLayoutParams(segment);
		// INVISIBLE keeps the header's height without drawing it, reserving space at the top of
		// the list.
		ll.setVisibility(View.INVISIBLE);
		listView.addHeaderView(ll);

		footerLayout = (LinearLayout) mInflater.inflate(R.layout.footer, null);
		LayoutParams layoutParams = new LayoutParams(LayoutParams.FILL_PARENT,
				100);
		footerLayout.setLayoutParams(layoutParams);
		footerLayout.setVisibility(View.INVISIBLE);
		listView.addFooterView(footerLayout);
		listView.setOnScrollListener(new CheckwarmScrollListener(this));

		adapter.setAbsListView(listView);
		listView.setAdapter(adapter);

		loadPage(page);
	}
}
