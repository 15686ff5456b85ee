/*
 * Shows an animated list of pending tasks fetched for the current operator, and slides the title
 * bar in or out as the user drags vertically. onCreate adds the header, footer and scroll
 * listener, then calls loadTasks, which sets the loading flag and queues a querydbrw request whose
 * reply goes to JinsanLoadCallback. The request carries only the operator code; the page argument
 * is not sent. The touch handler and the AnimationListener callbacks share the toolbarShown and
 * animating flags, so no title animation can start while another is running.
 */
package com.belvetro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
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
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class Activity_jinsan extends BaseActivity implements AnimationListener{
	ListView listView;
	SwingRightInAnimationAdapter adapter;
	
	/**
	 * Rows loaded so far. While this is empty, loadTasks shows the blocking dialog, and the touch
	 * handler skips title animation.
	 */
	List<String> items = new ArrayList<String>();
	
	int totalCount = 0;
	/**
	 * Set true each time a request is issued; this class never clears it.
	 */
	boolean loading = false;
	int page = 1;
	
	/**
	 * A loading footer under the list, shown only when a request runs while rows already exist.
	 */
	LinearLayout footer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.warm);

		addBackListener();
		setTitle("金三任务");

		listView = (ListView) findViewById(R.id.listview);
		titleLayout = (LinearLayout) findViewById(R.id.title);
		
		// The plain adapter is wrapped twice, for a fade-in and then a swing in from the right;
		// the outermost wrapper is the one attached to the list.
		JinsanAdapter simpleAdapter = new JinsanAdapter(this);
		AlphaInAnimationAdapter wrapper = new AlphaInAnimationAdapter(simpleAdapter);
		adapter = new SwingRightInAnimationAdapter(wrapper);
		LinearLayout header = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.toplayout,
				null);
		header.setLayoutParams(new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT,
				AbsListView.LayoutParams.WRAP_CONTENT));
		// INVISIBLE keeps the header's layout space while drawing nothing.
		header.setVisibility(View.INVISIBLE);
	
		listView.addHeaderView(header);
		footer = (LinearLayout) (LayoutInflater.from(this).inflate(
				R.layout.footer, null));
		AbsListView.LayoutParams params = new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT, 100);
		footer.setLayoutParams(params);
		footer.setVisibility(View.INVISIBLE);
		listView.addFooterView(footer);

		// Unlike the notice list, no item-click listener is set, so tapping a row does nothing
		// here.
		listView.setOnScrollListener(new JinsanScrollListener(this));

		adapter.setAbsListView(listView);
		listView.setAdapter(adapter);
		
		loadTasks(page);
	}

	/**
	 * On an empty list it shows the blocking dialog and keeps the footer hidden; otherwise the
	 * footer is shown under the existing rows. The parameter p is not used in the request.
	 */
	final void loadTasks(int p) {
		loading = true;
		if (items.size() == 0) {
			showCommonDialog();
			footer.setVisibility(View.INVISIBLE);
		} else
			footer.setVisibility(View.VISIBLE);

		List<BasicNameValuePair> param = new ArrayList<BasicNameValuePair>();
		param.add(new BasicNameValuePair("in2", AppConfig.operatorCode));

		ThreadPoolManager.execute(
				new HttpRequestTask("WsswInService",
						"querydbrw", "http://203.0.113.10:8080/ydsw_webservice/services/", param,
						new JinsanLoadCallback(this)));
	}


	private boolean toolbarShown = false;
	LinearLayout titleLayout;

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {

		// The event always reaches the normal dispatch first; the return value is false whatever
		// the superclass did.
		super.dispatchTouchEvent(ev);
		if(items.size()==0)
			return false;
		if (animating == true)
			return false;

		int action = ev.getAction();
		float currentX = ev.getX();
		float currentY = ev.getY();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			downY = currentY;
			downX = currentX;
			break;
		case MotionEvent.ACTION_BUTTON_PRESS:
			break;
		case MotionEvent.ACTION_UP:
			break;

		case MotionEvent.ACTION_MOVE:
			float deltaY = Math.abs(currentY - downY);
			float deltaX = Math.abs(currentX - downX);
			// True when Y grew since the previous event, meaning the finger moved down the screen.
			boolean upscroll = currentY > downY;
			// The reference point moves to this event, so each delta covers one move step, not the
			// whole gesture.
			downY = currentY;
			downX = currentX;
			// A step counts only when it is mostly vertical: less than 8 px sideways and more than
			// 8 px vertically. Example: a move from (50,400) to (52,420) gives dx 2, dy 20 and
			// upscroll true. With toolbarShown true, that starts push_top_out.
			if (deltaX < 8 && deltaY > 8 && toolbarShown == false
					&& upscroll == false) {
				Animation loadAnimation = AnimationUtils.loadAnimation(this,
						R.anim.push_top_in);
				loadAnimation.setAnimationListener(this);
				titleLayout.startAnimation(loadAnimation);
			} else if (deltaX < 8 && deltaY > 8 && toolbarShown == true
					&& upscroll == true) {		
				Animation loadAnimation = AnimationUtils.loadAnimation(this,
						R.anim.push_top_out);
				loadAnimation.setAnimationListener(this);
				titleLayout.startAnimation(loadAnimation);
			} else {
				break;
			}
			// This line is reached only after one of the two animations has started; every other
			// move breaks out above.
			toolbarShown = !toolbarShown;
			// Blocks further toggles until onAnimationEnd releases the lock.
			animating = true;

			break;
		}
		return false;
	}
	
	private boolean animating = false;
	private float downX = 0;
	private float downY = 0;

	@Override
	public void onAnimationEnd(Animation animation) {
		// When an animation ends with toolbarShown true, the title layout is left invisible; in
		// both cases the lock is cleared.
		if (toolbarShown) {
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

}
