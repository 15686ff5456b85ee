/*
 * Shows one page-by-page list of records for the office code and type passed in through the
 * starting intent, fetched with the querynsrlxtjmx call. onCreate builds the list with two wrapped
 * entry animations, an invisible header, a hidden footer and a scroll listener, then loads page 1.
 * loadPage reads both extras on every call and sends the requested page number with a fixed page
 * size of 10. Vertical swipes slide the title bar in or out, coordinated through titleHidden and
 * animating with the animation callbacks.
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
import com.belvetro.BaseActivity;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class AnsrlxtjActivity_detail extends BaseActivity implements AnimationListener {

	/**
	 * Its size decides whether loadPage shows the dialog and whether swipes are handled at all.
	 */
	List<String> dataList = new ArrayList<String>();
	int pageIndex = 0;
	SwingRightInAnimationAdapter adapter;
	ListView listView;
	/**
	 * Set true by loadPage each time a page request is queued.
	 */
	boolean loading = false;
	LinearLayout titleLayout;
	LinearLayout footerLayout;
	/**
	 * Current page number, starting at 1 for the first request made from onCreate.
	 */
	int page = 1;

	/**
	 * titleHidden is the state the title is moving toward; animating stops new swipes until
	 * onAnimationEnd clears it.
	 */
	private boolean titleHidden = false;
	private boolean animating = false;
	private float lastX = 0;
	private float lastY = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to come before setContentView, since Android rejects window features once content
		// exists.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.warm);
		addBackListener();
		setTitle("企业信息");
		listView = (ListView) findViewById(R.id.listview);
		titleLayout = (LinearLayout) findViewById(R.id.title);
		AnsrlxtjDetailAdapter baseAdapter = new AnsrlxtjDetailAdapter(this);
		AlphaInAnimationAdapter tmp = new AlphaInAnimationAdapter(baseAdapter);
		adapter = new SwingRightInAnimationAdapter(tmp);

		LayoutInflater layoutInflater = LayoutInflater.from(this);
		LinearLayout head = (LinearLayout) layoutInflater.inflate(
				R.layout.toplayout, null);
		head.setLayoutParams(new AbsListView.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		// The header is invisible but keeps its layout height at the top of the list.
		head.setVisibility(View.INVISIBLE);
		listView.addHeaderView(head);

		footerLayout = (LinearLayout) layoutInflater.inflate(
				R.layout.footer, null);
		AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
				LayoutParams.FILL_PARENT, 100);
		footerLayout.setLayoutParams(layoutParams);
		footerLayout.setVisibility(View.INVISIBLE);
		listView.addFooterView(footerLayout);

		listView.setOnScrollListener(new AnsrlxtjDetailScrollListener(this));

		// The animation adapter needs the list view set before it serves rows, hence before
		// setAdapter.
		adapter.setAbsListView(listView);
		listView.setAdapter(adapter);
		loadPage(page);

	}

	final void loadPage(int currPage){
		this.loading = true;
		// No rows yet means the blocking dialog; existing rows mean only the footer is shown while
		// the next page loads.
		if (dataList.size() == 0) {
			showCommonDialog();
			footerLayout.setVisibility(View.INVISIBLE);
		}else{
			footerLayout.setVisibility(View.VISIBLE);
		}
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		// getExtras() is null when the intent carried no extras, so the screen must be opened with
		// swjgdm and nsrlx set.
		params.add(new BasicNameValuePair("in0",getIntent().getExtras().getString("swjgdm")));
		params.add(new BasicNameValuePair("in1",getIntent().getExtras().getString("nsrlx")));
		// The page number goes as text next to a page size of 10, so loading page 2 sends in2 "2"
		// and in3 "10".
		params.add(new BasicNameValuePair("in2",currPage+""));
		params.add(new BasicNameValuePair("in3","10"));
		// The call runs on a pool thread, and the callback receives this activity.
		ThreadPoolManager.execute(new HttpRequestTask("WsswInService",
				"querynsrlxtjmx", "http://203.0.113.10:8080/ydsw_webservice/services/", params, new AnsrlxtjDetailCallBack(this)));
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Views get the event first, and false is returned regardless of the gesture.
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
				// Example: lastY 500, Y 510, X unchanged gives deltaY 10 and up true, so a hidden
				// title starts push_top_out.
				float deltaY = Math.abs(Y - lastY);
				float deltaX = Math.abs(X - lastX);
				// Screen Y grows downward, so up is true when the touch moved toward the bottom.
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
					// Diagonal or tiny moves fall through here without touching the title state.
					break;
				}
				// Flipped as the animation starts so onAnimationEnd reads the target state.
				titleHidden = !titleHidden;
				animating = true;
				break;
			}
		}
		return false;
	}

	public void onAnimationEnd(Animation arg0) {
		// Only a title on its way out is made invisible once the animation finishes.
		if (titleHidden) {
			titleLayout.setVisibility(View.INVISIBLE);
		}
		animating = false;
	}

	public void onAnimationRepeat(Animation arg0) {

	}

	public void onAnimationStart(Animation arg0) {
		// The title must be drawn during both slides, including the one that hides it.
		titleLayout.setVisibility(View.VISIBLE);
	}
}
