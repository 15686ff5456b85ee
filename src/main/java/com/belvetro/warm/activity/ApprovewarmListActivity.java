/*
 * Shows the page-by-page getSstx results for a month string passed in through the intent's
 * "condition" extra, in an animated list. onCreate builds the list with two wrapped entry
 * animations, an invisible header and a hidden footer, reads the condition before attaching the
 * scroll listener, then loads page 1. loadPage normalises the month to six digits before sending
 * it with the registration number, operator code, page number and a page size of 10. Vertical
 * swipes slide the title bar in or out, coordinated through titleHidden and animating with the
 * animation callbacks.
 */
package com.belvetro.warm.activity;

import android.os.Bundle;
import android.util.Log;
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

public class ApprovewarmListActivity extends BaseActivity implements
		AnimationListener {

	/**
	 * Its size picks the dialog or the footer in loadPage, and swipes are ignored until it holds
	 * rows.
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
	 * Current page number, starting at 1 for the request made from onCreate.
	 */
	int page = 1;
	/**
	 * Month text from the intent, rewritten in place by the first loadPage call to digits only.
	 */
	private String condition;

	/**
	 * titleHidden is the state the title is heading to; animating blocks swipes until
	 * onAnimationEnd clears it.
	 */
	private boolean titleHidden = false;
	private boolean animating = false;
	private float lastX = 0;
	private float lastY = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must precede setContentView, since Android rejects window features once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.warm);
		addBackListener();
		setTitle("专用发票的认证情况提醒\n查询结果");
		listView = (ListView) findViewById(R.id.listview);
		titleLayout = (LinearLayout) findViewById(R.id.title);
		ApprovewarmListAdapter baseAdapter = new ApprovewarmListAdapter(this);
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

		// Read before the first loadPage, which splits it, so the intent must carry "condition"; a
		// missing extra gives null.
		condition = getIntent().getStringExtra("condition");

		listView.setOnScrollListener(new ApprovewarmListScrollListener(this));

		// The animation adapter needs the list view before setAdapter lets the list use it.
		adapter.setAbsListView(listView);
		listView.setAdapter(adapter);
		loadPage(page);

	}

	final void loadPage(int currPage){
		this.loading = true;
		// With no rows the blocking dialog is shown; with rows the footer marks the load at the
		// end.
		if (dataList.size() == 0) {
			showCommonDialog();
			footerLayout.setVisibility(View.INVISIBLE);
		}else{
			footerLayout.setVisibility(View.VISIBLE);
		}
		List<BasicNameValuePair> postParams = new ArrayList<BasicNameValuePair>();
		// A one-digit month after the "-" is padded to two digits, then every "-" is removed and the
		// result is stored back into the field. "2014-3" becomes "201403", and the next page's call
		// finds nothing more to strip.
		String[] parts = condition.split("-");
		// Only a string with exactly one "-" is padded; "2014-11" already has two month digits and
		// just loses its dash.
		if (parts.length == 2 && parts[1].length() == 1) {
			condition = parts[0] + "0" + parts[1];
		}
		condition = condition.replace("-", "");
		postParams.add(new BasicNameValuePair("djxh", AppConfig.djxh));
		postParams.add(new BasicNameValuePair("in0", condition));
		postParams.add(new BasicNameValuePair("in1", ""));
		postParams.add(new BasicNameValuePair("in2", AppConfig.operatorCode));
		// Page number and a page size of 10 travel as text, so page 3 sends in3 "3" and in4 "10".
		postParams.add(new BasicNameValuePair("in3", currPage+""));
		postParams.add(new BasicNameValuePair("in4", "10"));
		postParams.add(new BasicNameValuePair("in5", "7"));
		Log.i("monthStr", condition);
		// The request runs on a pool thread, and the callback receives this activity.
		ThreadPoolManager.execute(new HttpRequestTask("LoginService",
				"getSstx", "http://203.0.113.10:8080/ydsw_webservice/services/", postParams,
				new ApprovewarmListCallBack(this)));
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Views get every event first, and false is returned whatever the gesture did.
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
				// Example: lastY 400, Y 412, X unchanged gives deltaY 12 and up true, so a hidden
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
					// Moves that are not a clear vertical step leave the title state unchanged.
					break;
				}
				// Flipped at animation start so onAnimationEnd sees the target state.
				titleHidden = !titleHidden;
				animating = true;
				break;
			}
		}
		return false;
	}

	public void onAnimationEnd(Animation arg0) {
		// Only a title on its way out turns invisible when its slide ends.
		if (titleHidden) {
			titleLayout.setVisibility(View.INVISIBLE);
		}
		animating = false;
	}

	public void onAnimationRepeat(Animation arg0) {

	}

	public void onAnimationStart(Animation arg0) {
		// Both slides need the title drawn while they run, including the hiding one.
		titleLayout.setVisibility(View.VISIBLE);
	}
}
