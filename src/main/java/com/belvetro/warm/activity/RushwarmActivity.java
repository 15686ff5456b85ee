/*
 * Shows the paged 申报期后未申报提醒 list with a title bar that slides out or back on vertical swipes.
 * onCreate assembles the list with a header, a footer and stacked animation adapters, then asks
 * loadPage for page 1. loadPage queues a request whose reply goes to RushwarmCallback.
 * dispatchTouchEvent picks when to move the title. The AnimationListener callbacks set the title's
 * final visibility and clear the animating flag.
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

/**
 * 申报期后未申报提醒
 */
public class RushwarmActivity extends BaseActivity implements AnimationListener {

	ListView listView;
	LinearLayout titleLayout;
	com.nhaarman.listviewanimations.swinginadapters.prepared.SwingRightInAnimationAdapter adapter;
	LinearLayout footerView;
	/**
	 * Whether this list is empty decides loadPage's first-load path and whether the title reacts
	 * to swipes.
	 */
	List<String> items = new ArrayList<String>();// 要展示给用户的列表数据
	int pageIndex = 0;// list中的页面指示器

	// 分页加载
	boolean loading = false;// 是否正在加载的标识

	int currentPage = 1;// 当前所在页码
	
	// 加载指定页的数据
	final void loadPage(int page) {
		loading = true;
		// No rows yet means the common dialog is shown and the footer kept hidden; with rows
		// present the footer is shown instead.
		if (items.size() == 0) {
			showCommonDialog();
			footerView.setVisibility(View.INVISIBLE);
		} else {
			footerView.setVisibility(View.VISIBLE);
		}
		// 创建参数集合
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		// 添加参数
		params.add(new BasicNameValuePair("djxh", AppConfig.djxh));
		params.add(new BasicNameValuePair("in0", ""));
		params.add(new BasicNameValuePair("in1", ""));
		params.add(new BasicNameValuePair("in2", AppConfig.queryCode));
		// The page number goes in in3 as text, for example 3 becomes "3"; the rest of the values
		// do not change between calls.
		params.add(new BasicNameValuePair("in3", page + ""));
		params.add(new BasicNameValuePair("in4", "10"));
		params.add(new BasicNameValuePair("in5", "5"));
		// The request is executed by ThreadPoolManager in the background; RushwarmCallback, built
		// with this activity, handles the reply after loadPage has returned.
		ThreadPoolManager.execute(new HttpRequestTask("LoginService",
				"getSstx", "http://203.0.113.10:8080/ydsw_webservice/services/",
				params, new RushwarmCallback(this)));
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Super handles the event first so the list scrolls normally; the method then returns
		// false on every path without using super's result.
		super.dispatchTouchEvent(ev);
		// ListView中有数据才可以显示标题的效果
		if (items.size() == 0) {
			return false;
		}
		// 避免在动画执行过程中重复setAnimation
		if (animating) {
			// During an animation every event returns here, so even a new ACTION_DOWN does not
			// reset the reference point.
			return false;
		}
		final int action = ev.getAction();
		float curTouchX = ev.getX();
		float curTouchY = ev.getY();
		float offsetY = 0;
		float offsetX = 0;
		boolean directionDown = false;// 滑动方向
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			// ACTION_DOWN stores the landing point that the first move is measured against.
			touchY = curTouchY;
			touchX = curTouchX;
			break;
		case MotionEvent.ACTION_MOVE:
			// Distances are per event, from the previous move, since touchX and touchY are
			// replaced each time. Example: y from 500 to 491 and x from 100 to 106 gives offsetY 9
			// > 8, offsetX 6 < 8 and directionDown false, so a shown title plays push_top_in.
			offsetY = Math.abs(curTouchY - touchY);
			offsetX = Math.abs(curTouchX - touchX);
			directionDown = curTouchY > touchY ? true : false;
			touchY = curTouchY;
			touchX = curTouchX;
			// Only a step with offsetX below 8 and offsetY above 8 animates: upward hides a shown
			// title, downward restores a hidden one; anything else returns unchanged.
			if (offsetX < 8 && offsetY > 8 && !hidden && directionDown == false) {
				Animation hiddenAction = AnimationUtils.loadAnimation(this,
						R.anim.push_top_in);
				hiddenAction.setAnimationListener(this);
				titleLayout.startAnimation(hiddenAction);
			} else if (offsetX < 8 && offsetY > 8 && hidden == true
					&& directionDown == true) {
				Animation hiddenAction = AnimationUtils.loadAnimation(this,
						R.anim.push_top_out);
				hiddenAction.setAnimationListener(this);
				titleLayout.startAnimation(hiddenAction);
			} else {
				return false;
			}

			// Flipping hidden just after startAnimation means the callbacks see the new state;
			// animating holds off further moves until the run ends.
			hidden = !hidden;
			animating = true;
			break;
		default:
			break;
		}
		return false;
	}

	private boolean hidden = false;
	private boolean animating = false;
	private float touchX = 0, touchY = 0;

	@Override
	public void onAnimationEnd(Animation animation) {
		// The title goes INVISIBLE only after a hide completes; a completed show keeps the
		// visibility set at start.
		if (hidden) {
			titleLayout.setVisibility(View.INVISIBLE);
		}
		animating = false;
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {
		// The title is made visible at start so the animation is drawn even if the last hide left
		// it INVISIBLE.
		titleLayout.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must precede setContentView; Android refuses feature requests once content exists.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.warm);
		addBackListener();
		setTitle("申报期后未申报提醒");
		listView = (ListView) findViewById(R.id.listview);
		titleLayout = (LinearLayout) findViewById(R.id.title);
		RushwarmListAdapter listAdapter = new RushwarmListAdapter(this);
		com.nhaarman.listviewanimations.swinginadapters.prepared.AlphaInAnimationAdapter wrapper = new com.nhaarman.listviewanimations.swinginadapters.prepared.AlphaInAnimationAdapter(listAdapter);
		// The adapter chain is list adapter, then AlphaInAnimationAdapter, then
		// SwingRightInAnimationAdapter, and the list receives only the outermost one.
		adapter = new com.nhaarman.listviewanimations.swinginadapters.prepared.SwingRightInAnimationAdapter(wrapper);
		LayoutInflater inflater = LayoutInflater.from(this);
		// 添加列表头
		LinearLayout topLayout = (LinearLayout) inflater.inflate(
				R.layout.toplayout, null);
		topLayout.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT,
				AbsListView.LayoutParams.WRAP_CONTENT));
		// INVISIBLE keeps the header's height in the layout, unlike GONE, so rows begin below it.
		topLayout.setVisibility(View.INVISIBLE);
		listView.addHeaderView(topLayout);
		// 添加列表尾
		footerView = (LinearLayout) inflater.inflate(R.layout.footer, null);
		footerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT,
				100));
		// A 100-pixel footer that stays hidden until loadPage finds items.
		footerView.setVisibility(View.INVISIBLE);
		listView.addFooterView(footerView);
		listView.setOnScrollListener(new RushwarmScrollListener(this));
		// The animation adapter needs the list assigned before it is attached with setAdapter.
		adapter.setAbsListView(listView);
		listView.setAdapter(adapter);
		// loadPage runs last because it uses footerView, which is only set a few lines above.
		loadPage(currentPage);
	}
}
