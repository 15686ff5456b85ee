/*
 * Shows the rows returned by the querynsrzt web-service call in an animated list, with a title bar
 * that slides away on vertical swipes. onCreate wraps the row adapter in two entry animations,
 * adds an invisible header and a hidden footer, attaches a scroll listener and calls loadPage
 * once. loadPage chooses the dialog or the footer by whether rows already exist, then queues the
 * request on a thread pool with this activity passed to the callback. Touch handling and the
 * animation callbacks share titleHidden, animating and the last touch point.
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

public class AnsrxtcxActivity extends BaseActivity implements AnimationListener {

	/**
	 * Its size controls the dialog choice in loadPage, and swipes are ignored while it is empty.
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
	 * titleHidden records where the title is heading; animating rejects swipes until
	 * onAnimationEnd resets it.
	 */
	private boolean titleHidden = false;
	private boolean animating = false;
	/**
	 * Previous touch position, updated on every move so each step is compared with the one before.
	 */
	private float lastX = 0;
	private float lastY = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must precede setContentView, because Android throws if window features are requested
		// after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.warm);
		addBackListener();
		setTitle("按纳税人状态查询");
		listView = (ListView) findViewById(R.id.listview);
		titleLayout = (LinearLayout) findViewById(R.id.title);
		AnsrxtcxAdapter baseAdapter = new AnsrxtcxAdapter(this);
		AlphaInAnimationAdapter tmp = new AlphaInAnimationAdapter(baseAdapter);
		adapter = new SwingRightInAnimationAdapter(tmp);

		LayoutInflater layoutInflater = LayoutInflater.from(this);
		LinearLayout head = (LinearLayout) layoutInflater.inflate(
				R.layout.toplayout, null);
		head.setLayoutParams(new AbsListView.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		// Although invisible, the header keeps its layout height at the top of the list.
		head.setVisibility(View.INVISIBLE);
		listView.addHeaderView(head);

		footerLayout = (LinearLayout) layoutInflater.inflate(
				R.layout.footer, null);
		AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
				LayoutParams.FILL_PARENT, 100);
		footerLayout.setLayoutParams(layoutParams);
		footerLayout.setVisibility(View.INVISIBLE);
		listView.addFooterView(footerLayout);

		listView.setOnScrollListener(new AnsrxtcxScrollListener(this));

		// The animation adapter needs its list view before the list starts using it.
		adapter.setAbsListView(listView);
		listView.setAdapter(adapter);
		loadPage(page);

	}

	final void loadPage(int currPage){
		this.loading = true;
		// Empty list shows the blocking dialog; otherwise the visible footer marks a load at the
		// end.
		if (dataList.size() == 0) {
			showCommonDialog();
			footerLayout.setVisibility(View.INVISIBLE);
		}else{
			footerLayout.setVisibility(View.VISIBLE);
		}
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("in2",AppConfig.operatorCode));
		// The request runs on a pool thread, and the callback gets this activity so it can update
		// the list.
		ThreadPoolManager.execute(new HttpRequestTask("WsswInService",
				"querynsrzt", "http://203.0.113.10:8080/ydsw_webservice/services/", params, new AnsrxtcxCallBack(this)));
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// The views always receive the event first, and the method returns false in every case.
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
				// Example: lastY 200, Y 190 and a 3-pixel X change give deltaY 10 and deltaX 3
				// with up false, so a shown title starts push_top_in.
				float deltaY = Math.abs(Y - lastY);
				float deltaX = Math.abs(X - lastX);
				// Y grows downward, so up is true when the touch moved toward the bottom of the
				// screen.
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
					// Anything other than a clear vertical step leaves the title state as it is.
					break;
				}
				// The state flips when the animation begins, so onAnimationEnd sees the target
				// value.
				titleHidden = !titleHidden;
				animating = true;
				break;
			}
		}
		return false;
	}

	public void onAnimationEnd(Animation arg0) {
		// Only a title being hidden turns invisible at the end of its slide.
		if (titleHidden) {
			titleLayout.setVisibility(View.INVISIBLE);
		}
		animating = false;
	}

	public void onAnimationRepeat(Animation arg0) {

	}

	public void onAnimationStart(Animation arg0) {
		// Both slides need the title drawn, including the one that hides it.
		titleLayout.setVisibility(View.VISIBLE);
	}
}
